/*
 * Adds paged HQL queries to the CRUD service contract, with query parameters passed as varargs, as
 * a string-keyed map, or as an entity of type S.
 */
package org.valnotia.boot.service;

import java.io.Serializable;
import java.util.Map;

import org.valnotia.pojo.page.Page;

/**
 * PagingAndSorting基本接口
 * <p>
 * 在基本接口上加入普通的分页查询方法
 * </p>
 * 
 * @param <T> 实体类型
 * @param <ID> 主键类型
 */
public interface IPagingAndSortingService<T, ID extends Serializable> extends ICrudBootService<T, ID> {

	/**
	 * 分页
	 */
	Page findPage(final Page page, final String hql, final Object... params);
	/**
	 * 分页
	 */
	Page findPage(final Page page, final String hql, Map<String,Object> params);
	
	/**
	 * The entity class ties the returned Page's element type to T.
	 */
	Page<T> findPage(Page<T> page, Class<T> clz, final String hql, final Object... params);
	
	/**
	 * Same typed query, but parameters come in a map keyed by string.
	 */
	Page<T> findPage(Page<T> page, Class<T> clz, final String hql, Map<String,Object> params);

	<S extends T> Page<S> findPage(Page<S> page, Class<S> clz, String hql, S params);
}
