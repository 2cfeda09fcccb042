/*
 * Test entity keyed solely by title; toString prints the title.
 */
package org.valnotia.boot;

import javax.persistence.*;

import lombok.*;

@Entity
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Book {

	@Id
	String title;

	public String toString() {
		return title;
	}

}
