package org.beldetor.syservice.server.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.beldetor.syservice.server.interfaces.pojo.AuditResult;
import org.beldetor.syservice.server.interfaces.pojo.FilterResult;

/**
 * Remote interface bound under the name keywords. Each call can throw RemoteException when the
 * server is unreachable.
 */
public interface IKeywords extends Remote {
	/**
	 * 关键词过滤
	 * @param text 原文本
	 * @param repStr 关键词替换字符串
	 * @return 过滤结果
	 * @throws RemoteException
	 */
	public FilterResult filterWords(String text,String repStr) throws RemoteException;
	/**
	 * 关键词审核
	 * @param text 原文本
	 * @return 审核结果
	 * @throws RemoteException
	 */
	public AuditResult auditWords(String text) throws RemoteException;
}
