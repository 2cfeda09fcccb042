package org.valnotia.boot.service;

import java.io.Serializable;

/**
 * Common基本接口
 * 
 * @param <T> 实体类型
 * @param <ID> 主键类型
 */
public interface IBootService<T, ID extends Serializable> {

}
