package com.dalmeto.ecardservices;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the stand-in of stubs/ once for all tests, as README.md starts it, and points the trust
 * store of modus TEST at its key store.
 */
public final class StandIn {

	public static final String VPNR = "1234567";

	private static Process process;

	public static synchronized void start() throws Exception {
		System.setProperty("ecard.truststore.TEST", "stubs/gateway.p12");
		System.setProperty("ecard.truststore.TEST.password", "gateway");
		if (process != null) return;

		File log = new File("target/gateway.log");
		process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"),
				"stubs/Gateway.java", "stubs/gateway.p12", "gateway", "stubs/readers.txt")
				.redirectErrorStream(true).redirectOutput(log).start();
		Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));

		for (int i = 0; i < 300 && !Files.readString(log.toPath()).contains("Gateway stand-in on"); i++) {
			if (!process.isAlive()) throw new IllegalStateException("Stand-in ended: " + Files.readString(log.toPath()));
			Thread.sleep(100);
		}
	}
}
