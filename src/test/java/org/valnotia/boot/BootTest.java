package org.valnotia.boot;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.bind.annotation.RestController;
import org.valnotia.boot.controller.support.*;

@SpringBootTest
class BootTest {

	@SpringBootApplication
	@RestController
	static class Web extends FieldBootController {
		TemplateRequestWrapper request() {
			return (TemplateRequestWrapper) getRequest();
		}
	}

	@Autowired
	Web web;
	@Autowired
	MockHttpServletRequest request;

	@Test
	void controller() {
		request.setParameter("name", "a");
		assertEquals("a", web.request().getParameter("name"));
	}

}
