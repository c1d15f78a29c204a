/*
 * Remote interface that sends a logical map's width, height and MapLine segments to the server,
 * which answers with an int.
 */
package org.beldetor.syservice.server.manager;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

import org.beldetor.syservice.server.pojo.path.MapLine;

public interface IPathManager extends Remote {
	/**
	 * 初始化路径库
	 * @param lines 当前逻辑地图线段
	 * @throws RemoteException
	 */
	public int initPathLib(Integer width, Integer height, List<MapLine> lines) throws RemoteException;
}
