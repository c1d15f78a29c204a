/*
 * Serializable holder of one keyword string; null or empty words are accepted here but skipped
 * when added to the library.
 */
package org.beldetor.syservice.server.manager.pojo;

import java.io.Serializable;

public class Keyword implements Serializable {

	private static final long serialVersionUID = -3318206473992540117L;

	/**
	 * 关键词
	 */
	private String word;

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public Keyword(String word){
		this.word = word;
	}
}
