/*
 * Looks up three RMI stubs (test, keywordsManager, pathManager) on one host and hands them out
 * through static getters. Each getter first probes the link by calling helloWorld on the test
 * stub. If that stub is null or the call throws RemoteException, the getter repeats all three
 * lookups against the last host. All stubs and the host are static and shared by every caller.
 */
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
	
	/**
	 * Defaults to localhost:1099, so a getter called before any init looks up on that host.
	 */
	private static String lastHost = "localhost:1099";
	
	public static boolean init(String host){
		return generateInstances(host);
	}
	
	public static boolean init(){
		return generateInstances("localhost:1099");
	}
	
	/**
	 * Stops at the first failing lookup and returns false after printing the stack trace. Stubs
	 * fetched before the failure stay assigned, while later ones keep their old values, possibly
	 * null.
	 */
	private static boolean generateInstances(String host){
		lastHost = host;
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
	 * A null test or a failed probe reconnects to the host last given to the lookups
	 * (localhost:1099 before any init).
	 */
	private static void checkConnection(){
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
	
	
	public static ITest getTest(){
		checkConnection();
		return test;
	}
	
	public static IKeywordsManager getKeywordsManager(){
		checkConnection();
		return keywordsManager;
	}
	
	public static IPathManager getPathManager(){
		checkConnection();
		return pathManager;
	}
}
