package org.valnotia.boot.service;

import java.io.Serializable;
import java.util.Collection;

/**
 * CrudRepository基本接口
 * <p>
 * 在Common泛型接口上补充增删改查等CRUD基本操作
 * </p>
 * 
 * @param <T> 实体类型
 * @param <ID> 主键类型
 */
public interface ICrudBootService<T, ID extends Serializable> extends IBootService<T, ID> {

	/**
	 * Saves a given entity. Use the returned instance for further operations as
	 * the save operation might have changed the entity instance completely.
	 * 
	 * @return the saved entity
	 */
	<S extends T> S save(S entity, Class<S> clz) throws Exception;

	/**
	 * Saves all given entities.
	 * 
	 * @return the saved entities
	 */
	<S extends T> Collection<S> save(Collection<S> entities, Class<S> clz) throws Exception;

	/**
	 * Retrieves an entity by its id.
	 * 
	 * @return the entity with the given id or {@literal null} if none found
	 */
	T findOne(ID id, Class<T> clz);

	/**
	 * Returns whether an entity with the given id exists.
	 * 
	 * @return true if an entity with the given id exists, {@literal false}
	 *         otherwise
	 */
	boolean exists(ID id, Class<T> clz);

	/**
	 * Returns all instances of the type.
	 * 
	 * @return all entities
	 */
	Collection<T> findAll(Class<T> clz);

	/**
	 * Returns all instances of the type with the given IDs.
	 */
	Collection<T> findAll(Collection<ID> ids, Class<T> clz);

	/**
	 * Returns the number of entities available.
	 * 
	 * @return the number of entities
	 */
	long count(Class<T> clz);

	/**
	 * Deletes the entity with the given id.
	 */
	void delete(ID id, Class<T> clz) throws Exception;

	/**
	 * Deletes all entities managed by the repository with the given IDs
	 */
	void deleteByIds(Iterable<ID> ids, Class<T> clz);
	
	/**
	 * Deletes a given entity.
	 */
	void delete(T entity) throws Exception;

	/**
	 * Deletes the given entities.
	 */
	void delete(Iterable<? extends T> entities);

	/**
	 * Deletes all entities managed by the repository.
	 */
	void deleteAll(Class<T> clz) throws Exception;
	

}
