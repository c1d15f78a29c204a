/*
 * Starts the RMI service by creating a registry on the given or default port and binding a
 * connectivity-test object, a keywords object and a path object. The keywords and path objects are
 * each bound under a public name and a manager name, so loads through the manager name change what
 * the public name serves. The class is itself the test object.
 */
package org.beldetor.syservice.server;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.beldetor.syservice.server.interfaces.ITest;

/**
 * 服务启动类：创建RMI注册表并绑定远程对象
 */
public class Server extends UnicastRemoteObject implements ITest {

	private static final long serialVersionUID = -7120958843622017745L;

	/**
	 * 注册表（静态持有，防止被回收）
	 */
	static Registry registry;

	/**
	 * 测试用远程对象
	 */
	static Server test;

	/**
	 * 关键词用远程对象
	 */
	static KeywordsImpl keywords;

	/**
	 * 路径用远程对象
	 */
	static PathImpl path;

	public Server() throws RemoteException {
		super();
	}

	/**
	 * 连通测试
	 * @return 问候语
	 */
	@Override
	public String helloWorld() throws RemoteException {
		return "Hello World!";
	}

	/**
	 * 启动服务
	 * @param args 端口（默认1099）
	 */
	public static void main(String[] args) throws Exception {
		// A non-numeric argument throws NumberFormatException before anything is bound.
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Registry.REGISTRY_PORT;
		// Fails with an ExportException if a registry still holds the port; the restart test
		// relies on this.
		registry = LocateRegistry.createRegistry(port);
		test = new Server();
		registry.rebind("test", test);
		keywords = new KeywordsImpl();
		registry.rebind("keywords", keywords);
		registry.rebind("keywordsManager", keywords);
		path = new PathImpl();
		registry.rebind("path", path);
		registry.rebind("pathManager", path);
		System.out.println("syservice 已启动，监听端口：" + port);
	}
}
