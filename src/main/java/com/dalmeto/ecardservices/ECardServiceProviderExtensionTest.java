package com.dalmeto.ecardservices;

/**
 * The service provider of the CCS tool: the service manager is the one of the box at the given ip.
 */
public class ECardServiceProviderExtensionTest extends ECardServiceProvider {

	private final String ip;

	public ECardServiceProviderExtensionTest(Byte systemModus, String ip) {
		super(systemModus);
		this.ip = ip;
	}

	@Override
	public String getServicemanagerURL() {
		return ECardConnectionType.HTTPS.val + "://" + ip + "/servicemanager";
	}

	@Override
	public String getProductVerion() {
		return "1.0";
	}

	@Override
	public Long getECardSystemIdent() {
		return 0L;
	}
}
