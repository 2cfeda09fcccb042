/*
 * Spring Boot tests that start the nested Web application and exercise the paging service against
 * Book entities. Before each test the table is emptied and reloaded with a, b and x, so every test
 * starts from those three rows.
 */
package org.valnotia.boot;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.bind.annotation.RestController;
import org.valnotia.boot.controller.support.*;
import org.valnotia.boot.service.IPagingAndSortingService;
import org.valnotia.pojo.page.Page;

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
	@Autowired
	IPagingAndSortingService<Book, String> service;

	@BeforeEach
	void reset() throws Exception {
		service.deleteAll(Book.class);
		service.save(List.of(new Book("a"), new Book("b"), new Book("x")), Book.class);
	}

	@Test
	void controller() {
		request.setParameter("name", "a");
		// Passes only if the wrapped request returned by Web sees parameters set on the autowired
		// mock request.
		assertEquals("a", web.request().getParameter("name"));
	}

	@Test
	void saveAndRead() throws Exception {
		service.save(new Book("y"), Book.class);
		assertEquals("[a, b, x, y]", service.findAll(Book.class).toString());
		assertTrue(service.exists("y", Book.class));
		// The id "-" has no row, so only y comes back.
		assertEquals("[y]", service.findAll(List.of("y", "-"), Book.class).toString());
	}

	@Test
	void delete() throws Exception {
		service.deleteByIds(List.of("a"), Book.class);
		// A new detached Book b is merged before removal, leaving only x.
		service.delete(List.of(new Book("b")));
		assertEquals(1, service.count(Book.class));
		service.deleteAll(Book.class);
		assertEquals(0, service.count(Book.class));
	}

	@Test
	void findPage() {
		Page page = new Page();
		page.setPageNo(2);
		page.setPageSize(1);
		// Excluding x leaves a and b; page 2 of size 1 skips a, giving [b] with a total of 2.
		service.findPage(page, "select title from Book where title <> ?1 order by title", "x");
		assertEquals("[b] 2", page.getResult() + " " + page.getTotalCount());
		String hql = "from Book where title = :title";
		assertEquals("[b]", service.findPage(new Page<>(), Book.class, hql, Map.of("title", "b")).getResult().toString());
		// The Book's title property binds the :title parameter.
		assertEquals("[a]", service.findPage(new Page<>(), Book.class, hql, new Book("a")).getResult().toString());
	}

}
