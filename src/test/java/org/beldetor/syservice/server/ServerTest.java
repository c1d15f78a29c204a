/*
 * Starts the server on a free port and points both client factories at it; the other test classes
 * reuse startServer. The tests check that the test object answers through both factories, and that
 * both still reach it after the server is unexported and restarted on the same port.
 */
package org.beldetor.syservice.server;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;

import org.beldetor.syservice.server.interfaces.Factory4Interfaces;
import org.beldetor.syservice.server.manager.Factory4Manager;
import org.junit.Test;

public class ServerTest {

	/**
	 * 在空闲端口启动服务，并将两个工厂连到该端口
	 * @return 端口
	 */
	static int startServer() throws Exception {
		int port;
		// Binding port 0 asks the system for a free port, and the socket is closed before the
		// registry takes that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		Server.main(new String[] { String.valueOf(port) });
		Factory4Interfaces.init("localhost:" + port);
		Factory4Manager.init("localhost:" + port);
		return port;
	}

	@Test
	public void helloWorldAnswersThroughBothFactories() throws Exception {
		startServer();
		assertEquals("Hello World!", Factory4Interfaces.getTest().helloWorld());
		assertEquals("Hello World!", Factory4Manager.getTest().helloWorld());
	}

	@Test
	public void factoriesReconnectToTheHostGivenAfterARestart() throws Exception {
		int port = startServer();
		// Force-unexporting the test object and the registry lets a new registry be created on the
		// same port.
		UnicastRemoteObject.unexportObject(Server.test, true);
		UnicastRemoteObject.unexportObject(Server.registry, true);
		// 注册表端口在接收线程退出后才释放
		for (int tries = 0;; tries++) {
			try {
				Server.main(new String[] { String.valueOf(port) });
				break;
			} catch (ExportException e) {
				if (tries == 50) {
					throw e;
				}
				Thread.sleep(20);
			}
		}
		// These calls pass only if the factories reach the newly bound test object after the
		// restart.
		assertEquals("Hello World!", Factory4Interfaces.getTest().helloWorld());
		assertEquals("Hello World!", Factory4Manager.getTest().helloWorld());
	}
}
