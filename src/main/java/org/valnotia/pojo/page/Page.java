package org.valnotia.pojo.page;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页对象
 */
@Getter
@Setter
public class Page<T> {

	/**
	 * 页码，从1开始
	 */
	private int pageNo = 1;
	/**
	 * 每页条数
	 */
	private int pageSize = 10;
	/**
	 * 总条数
	 */
	private long totalCount;
	/**
	 * 当前页结果
	 */
	private List<T> result;

}
