package at.cyneno.client.vdas;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the vdas service; the endpoint of each port is set per call by the service provider.
 */
@WebServiceClient(name = "VdasService", targetNamespace = "http://soap.vdas.client.cyneno.at", wsdlLocation = "VdasService.wsdl")
public class VdasService extends Service {

    private final static QName SERVICE_QNAME = new QName("http://soap.vdas.client.cyneno.at", "VdasService");

    public VdasService() {
        super(VdasService.class.getResource("VdasService.wsdl"), SERVICE_QNAME);
    }

    @WebEndpoint(name = "vdas16")
    public IVdasService getVdas16() {
        return super.getPort(new QName("http://soap.vdas.client.cyneno.at", "vdas16"), IVdasService.class);
    }

}
