/*
 * Keeps an in-memory set of keyword strings that the manager side replaces or extends and the
 * public side scans text against. One object serves both remote roles, so words loaded through
 * initKeywordLib or addKeyword take effect on the next filterWords or auditWords call. Scanning
 * runs left to right and takes the longest matching word at each position. filterWords swaps each
 * match for the replacement string, while auditWords only collects the matched words. The mutators
 * and scan are synchronized on the instance, so a scan never runs while the set is being rebuilt.
 */
package org.beldetor.syservice.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.beldetor.syservice.server.interfaces.IKeywords;
import org.beldetor.syservice.server.interfaces.pojo.AuditResult;
import org.beldetor.syservice.server.interfaces.pojo.FilterResult;
import org.beldetor.syservice.server.manager.IKeywordsManager;
import org.beldetor.syservice.server.manager.pojo.Keyword;

/**
 * 关键词服务：词库保存在内存中，管理端加载的词即过滤所用的词
 */
public class KeywordsImpl extends UnicastRemoteObject implements IKeywords, IKeywordsManager {

	private static final long serialVersionUID = 5216830419478263185L;

	/**
	 * 关键词词库
	 */
	private Set<String> words = new HashSet<>();

	public KeywordsImpl() throws RemoteException {
		super();
	}

	@Override
	public synchronized int initKeywordLib(Map<String, Keyword> keywords) throws RemoteException {
		// A new set is built rather than clearing the old one, and every word goes through
		// addKeyword, so null and empty words are dropped here too. The returned size counts
		// distinct words, so map values that repeat a word count once.
		words = new HashSet<>();
		for (Keyword keyword : keywords.values()) {
			addKeyword(keyword);
		}
		return words.size();
	}

	@Override
	public synchronized int addKeyword(Keyword keyword) throws RemoteException {
		// 空词会在每个位置命中，不加入
		if (keyword != null && keyword.getWord() != null && !keyword.getWord().isEmpty()) {
			words.add(keyword.getWord());
		}
		return words.size();
	}

	@Override
	public FilterResult filterWords(String text, String repStr) throws RemoteException {
		StringBuilder resultText = new StringBuilder();
		FilterResult result = new FilterResult();
		result.setOriginalText(text);
		result.setKeywords(scan(text, repStr, resultText));
		result.setResultText(resultText.toString());
		return result;
	}

	@Override
	public AuditResult auditWords(String text) throws RemoteException {
		AuditResult result = new AuditResult();
		result.setOriginalText(text);
		// The replacement text is built and then discarded; only the found words are kept.
		result.setKeywords(scan(text, "", new StringBuilder()));
		return result;
	}

	/**
	 * 从左向右扫描，每个位置取最长的关键词
	 * @param text 原文本
	 * @param repStr 关键词替换字符串
	 * @param resultText 过滤后文本
	 * @return 找到的关键词
	 */
	private synchronized Set<String> scan(String text, String repStr, StringBuilder resultText) {
		Set<String> found = new HashSet<>();
		int i = 0;
		while (i < text.length()) {
			String longest = "";
			for (String word : words) {
				// Only a strictly longer match replaces the candidate, so the set's iteration
				// order does not change the result. Example: with "坏人" and "坏人坏事" loaded and text
				// "坏人坏事", both match at 0, the 4-character word wins, i jumps by 4, and "坏人" is
				// not reported.
				if (word.length() > longest.length() && text.startsWith(word, i)) {
					longest = word;
				}
			}
			// No word starts here, so one character is copied unchanged and the scan moves on by
			// one.
			if (longest.isEmpty()) {
				resultText.append(text.charAt(i));
				i++;
			} else {
				found.add(longest);
				// Each match becomes one copy of repStr whatever its length, so "坏人坏事" with "*"
				// yields a single "*".
				resultText.append(repStr);
				i += longest.length();
			}
		}
		return found;
	}
}
