/*
 * Serializable carrier for a keyword-filter outcome, returned by IKeywords.filterWords: the
 * original text, the filtered text and the set of matched keywords, each read and written through
 * plain accessors.
 */
package org.beldetor.syservice.server.interfaces.pojo;

import java.io.Serializable;
import java.util.Set;

public class FilterResult implements Serializable {
	
	/**
	 * Fixed serialization id; changing it breaks deserialization between peers built with
	 * different values.
	 */
	private static final long serialVersionUID = -1835683334630105066L;
	
	/**
	 * 原文本
	 */
	private String originalText;
	
	/**
	 * 过滤后文本
	 */
	private String resultText;
	
	/**
	 * 过滤的关键词
	 */
	private Set<String> keywords;

	public String getOriginalText() {
		return originalText;
	}

	public void setOriginalText(String originalText) {
		this.originalText = originalText;
	}

	public String getResultText() {
		return resultText;
	}

	public void setResultText(String resultText) {
		this.resultText = resultText;
	}

	public Set<String> getKeywords() {
		return keywords;
	}

	public void setKeywords(Set<String> keywords) {
		this.keywords = keywords;
	}
}
