package org.beldetor.syservice.server.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.beldetor.syservice.server.pojo.path.MapPath;

/**
 * Bound under the name path. The coordinates are boxed Integer, so null can be passed to the
 * server.
 */
public interface IPath extends Remote {
	/**
	 * 查找路径
	 * @param startX 逻辑地图开始点X
	 * @param startY 逻辑地图开始点Y
	 * @param endX 逻辑地图结束点X
	 * @param endY 逻辑地图结束点Y
	 * @return 路径
	 * @throws RemoteException
	 */
	public MapPath findPath(Integer startX,Integer startY,Integer endX,Integer endY)  throws RemoteException;
}
