package at.cyneno.client.rez;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the rez service; the endpoint of each port is set per call by the service provider.
 */
@WebServiceClient(name = "RezService", targetNamespace = "http://soap.rez.client.cyneno.at", wsdlLocation = "RezService.wsdl")
public class RezService extends Service {

    private final static QName SERVICE_QNAME = new QName("http://soap.rez.client.cyneno.at", "RezService");

    public RezService() {
        super(RezService.class.getResource("RezService.wsdl"), SERVICE_QNAME);
    }

    @WebEndpoint(name = "rez1")
    public IRezService getRez1() {
        return super.getPort(new QName("http://soap.rez.client.cyneno.at", "rez1"), IRezService.class);
    }

}
