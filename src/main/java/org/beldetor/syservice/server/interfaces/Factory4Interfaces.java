package org.beldetor.syservice.server.interfaces;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class Factory4Interfaces {
	
	/**
	 * 测试用
	 */
	private static ITest test = null;
	
	/**
	 * 关键词用
	 */
	private static IKeywords keywords = null;
	
	/**
	 * 路径用
	 */
	private static IPath path = null;
	
	/**
	 * 最近一次连接的域名:端口
	 */
	private static String lastHost = "localhost:1099";
	
	/**
	 * 初始化（生成远程对象）
	 * @param host 域名:端口
	 * @return 初始化结果
	 */
	public static boolean init(String host){
		return generateInstances(host);
	}
	
	/**
	 * 初始化（生成远程对象），默认IP：localhost，默认端口：1099
	 * @return 初始化结果
	 */
	public static boolean init(){
		return generateInstances("localhost:1099");
	}
	
	/**
	 * 初始化（生成远程对象）
	 * @param host 域名:端口
	 * @return 初始化结果
	 */
	private static boolean generateInstances(String host){
		lastHost = host;
		// Lookups run in order. If a later one fails, the fields already set keep their new stubs
		// and the rest keep their old values. The exception is printed and false is returned.
		try {
			test = (ITest) Naming.lookup("rmi://"+host+"/test");
			keywords = (IKeywords) Naming.lookup("rmi://"+host+"/keywords");
			path = (IPath) Naming.lookup("rmi://"+host+"/path");
			return true;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (NotBoundException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * 检查连接
	 */
	private static void checkConnection(){
		// Only test is probed. A null test or a failed helloWorld re-runs the lookups against
		// the host last given to them (localhost:1099 before any init).
		if(test==null){
			init(lastHost);
		}else {
			try {
				test.helloWorld();
			} catch (java.rmi.RemoteException e) {
				System.out.println("重连");
				init(lastHost);
			}
		}
	}
	
	/**
	 * 获得测试用远程对象
	 * @return 测试用远程对象
	 */
	public static ITest getTest(){
		checkConnection();
		// Still null if every reconnect attempt has failed.
		return test;
	}
	
	/**
	 * 获得关键词用远程对象
	 * @return 关键词用远程对象
	 */
	public static IKeywords getKeywords(){
		checkConnection();
		return keywords;
	}
	
	/**
	 * 获得路径用远程对象
	 * @return 路径用远程对象
	 */
	public static IPath getPath(){
		checkConnection();
		return path;
	}
}
