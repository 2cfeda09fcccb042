/*
 * Wraps a servlet request without overriding anything, so every call goes straight to the wrapped
 * request.
 */
package org.valnotia.boot.controller.support;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * 模板请求包装类
 */
public class TemplateRequestWrapper extends HttpServletRequestWrapper {

	public TemplateRequestWrapper(HttpServletRequest request) {
		super(request);
	}

}
