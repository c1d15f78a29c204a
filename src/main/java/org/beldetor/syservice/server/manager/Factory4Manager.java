package org.beldetor.syservice.server.manager;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.beldetor.syservice.server.interfaces.ITest;

public class Factory4Manager {
	
	private static ITest test = null;
	
	private static IKeywordsManager keywordsManager = null;
	
	private static IPathManager pathManager = null;
	
	public static boolean init(String host){
		return generateInstances(host);
	}
	
	public static boolean init(){
		return generateInstances("localhost:1099");
	}
	
	/**
	 * Lookups run in order, so a failure can leave test new while the manager fields are old or
	 * null. Errors are printed and false is returned.
	 */
	private static boolean generateInstances(String host){
		try {
			test = (ITest) Naming.lookup("rmi://"+host+"/test");
			keywordsManager = (IKeywordsManager) Naming.lookup("rmi://"+host+"/keywordsManager");
			pathManager = (IPathManager) Naming.lookup("rmi://"+host+"/pathManager");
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
	 * A null test or a failed probe reconnects only to localhost:1099, whatever host was passed
	 * before.
	 */
	private static void checkConnection(){
		if(test==null){
			init();
		}else {
			try {
				test.helloWorld();
			} catch (java.rmi.RemoteException e) {
				System.out.println("重连");
				init();
			}
		}
	}
	
	
	public static ITest getTest(){
		checkConnection();
		return test;
	}
	
	public static IKeywordsManager getKeywordsManager(){
		checkConnection();
		// May be null when the lookup failed.
		return keywordsManager;
	}
	
	public static IPathManager getPathManager(){
		checkConnection();
		return pathManager;
	}
}
