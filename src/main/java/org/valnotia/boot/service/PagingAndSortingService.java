/*
 * Generic JPA data service whose public methods each run in a transaction, taking the entity class
 * per call. Every findPage overload ends in the private find, whose binder callback binds the same
 * parameters to the page query and to a count query derived from the same HQL, then fills and
 * returns the caller's Page.
 */
package org.valnotia.boot.service;

import java.io.Serializable;
import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.persistence.*;
import javax.transaction.Transactional;

import org.hibernate.query.Query;
import org.springframework.stereotype.Service;
import org.valnotia.pojo.page.Page;

/**
 * PagingAndSorting基本实现
 */
@Service
@Transactional
public class PagingAndSortingService<T, ID extends Serializable> implements IPagingAndSortingService<T, ID> {

	/**
	 * 实体管理器
	 */
	@PersistenceContext
	private EntityManager em;

	public <S extends T> S save(S entity, Class<S> clz) {
		return em.merge(entity);
	}

	public <S extends T> Collection<S> save(Collection<S> entities, Class<S> clz) {
		return entities.stream().map(em::merge).collect(Collectors.toList());
	}

	public T findOne(ID id, Class<T> clz) {
		return em.find(clz, id);
	}

	public boolean exists(ID id, Class<T> clz) {
		return findOne(id, clz) != null;
	}

	public Collection<T> findAll(Class<T> clz) {
		return em.createQuery("from " + clz.getName(), clz).getResultList();
	}

	public Collection<T> findAll(Collection<ID> ids, Class<T> clz) {
		// Ids with no row yield null from find and are dropped.
		return ids.stream().map(id -> findOne(id, clz)).filter(Objects::nonNull).collect(Collectors.toList());
	}

	public long count(Class<T> clz) {
		return em.createQuery("select count(*) from " + clz.getName(), Long.class).getSingleResult();
	}

	public void delete(ID id, Class<T> clz) {
		em.remove(em.getReference(clz, id));
	}

	public void deleteByIds(Iterable<ID> ids, Class<T> clz) {
		ids.forEach(id -> delete(id, clz));
	}

	public void delete(T entity) {
		// remove needs a managed entity, so a detached one is merged first to obtain its managed
		// copy.
		em.remove(em.contains(entity) ? entity : em.merge(entity));
	}

	public void delete(Iterable<? extends T> entities) {
		entities.forEach(this::delete);
	}

	public void deleteAll(Class<T> clz) {
		delete(findAll(clz));
	}

	public Page findPage(Page page, String hql, Object... params) {
		return findPage(page, null, hql, params);
	}

	public Page findPage(Page page, String hql, Map<String, Object> params) {
		return findPage(page, null, hql, params);
	}

	public Page<T> findPage(Page<T> page, Class<T> clz, String hql, Object... params) {
		return find(page, clz, hql, query -> {
			// Positional HQL parameters are numbered from 1, so params[0] binds to ?1.
			for (int i = 0; i < params.length; i++) {
				query.setParameter(i + 1, params[i]);
			}
		});
	}

	public Page<T> findPage(Page<T> page, Class<T> clz, String hql, Map<String, Object> params) {
		return find(page, clz, hql, query -> query.setProperties(params));
	}

	public <S extends T> Page<S> findPage(Page<S> page, Class<S> clz, String hql, S params) {
		return find(page, clz, hql, query -> query.setProperties(params));
	}

	private <R> Page<R> find(Page<R> page, Class<R> clz, String hql, Consumer<Query<?>> binder) {
		// Unwrapped to Hibernate's Query so binders can call setProperties; no class gives an
		// untyped query.
		Query<R> query = (clz == null ? em.createQuery(hql) : em.createQuery(hql, clz)).unwrap(Query.class);
		binder.accept(query);
		// Offset is (pageNo - 1) * pageSize; pageNo 2 with pageSize 1 skips one row and returns
		// one.
		page.setResult(query.setFirstResult((page.getPageNo() - 1) * page.getPageSize())
				.setMaxResults(page.getPageSize()).list());
		// Text up to the first from becomes select count(*) and any order by clause is cut, so the
		// count matches the page query's filter.
		Query<?> counter = em.createQuery(hql.replaceFirst("(?is)^.*?\\bfrom\\b", "select count(*) from")
				.replaceFirst("(?is)\\border\\s+by\\b.*", "")).unwrap(Query.class);
		binder.accept(counter);
		page.setTotalCount((Long) counter.uniqueResult());
		return page;
	}

}
