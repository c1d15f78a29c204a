package org.beldetor.syservice.server.manager;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

import org.beldetor.syservice.server.manager.pojo.Keyword;

/**
 * Bound under the name keywordsManager and reached through Factory4Manager.getKeywordsManager().
 */
public interface IKeywordsManager extends Remote {
	/**
	 * 初始化关键词词库
	 * @param keywords 当前关键词
	 * @throws RemoteException
	 */
	public int initKeywordLib(Map<String, Keyword> keywords) throws RemoteException;
	/**
	 * 添加关键词
	 * @param keyword 当前关键词
	 * @throws RemoteException
	 */
	public int addKeyword(Keyword keyword) throws RemoteException;
}
