/*
 * Remote interface whose helloWorld call the factories use as a connection probe.
 */
package org.beldetor.syservice.server.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ITest extends Remote {
	public String helloWorld() throws RemoteException;
}
