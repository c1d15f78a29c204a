/*
 * Serializable audit result sent back to remote callers, carrying the original text and the
 * keywords found in it.
 */
package org.beldetor.syservice.server.interfaces.pojo;

import java.io.Serializable;
import java.util.Set;

public class AuditResult implements Serializable {

	private static final long serialVersionUID = 4829316570213886452L;

	/**
	 * 原文本
	 */
	private String originalText;

	/**
	 * 审核出的关键词
	 */
	private Set<String> keywords;

	public String getOriginalText() {
		return originalText;
	}

	public void setOriginalText(String originalText) {
		this.originalText = originalText;
	}

	/**
	 * When filled by KeywordsImpl this is an empty set if nothing matched, not null.
	 */
	public Set<String> getKeywords() {
		return keywords;
	}

	public void setKeywords(Set<String> keywords) {
		this.keywords = keywords;
	}
}
