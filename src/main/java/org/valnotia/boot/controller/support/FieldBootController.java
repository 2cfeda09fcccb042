/*
 * Base for controllers: Spring injects the request, subclasses read it through getRequest, which
 * wraps it, and LOGGER is named after the concrete subclass.
 */
package org.valnotia.boot.controller.support;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FieldBootController {

	/**
	 * 当前请求
	 */
	@Autowired
	private HttpServletRequest request;
	/**
	 * 日志对象
	 */
	protected Logger LOGGER = LoggerFactory.getLogger(getClass());
		
	/**
	 * 增强后的请求
	 * <p>
	 * 用TemplateRequestWrapper包装当前请求
	 * </p>
	 */
	protected HttpServletRequest getRequest() {
		// Each call builds a new wrapper.
		return new TemplateRequestWrapper(request);
	}

}
