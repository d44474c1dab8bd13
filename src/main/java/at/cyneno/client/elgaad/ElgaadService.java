package at.cyneno.client.elgaad;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the elgaad service; the endpoint of each port is set per call by the service provider.
 */
@WebServiceClient(name = "ElgaadService", targetNamespace = "http://soap.elgaad.client.cyneno.at", wsdlLocation = "ElgaadService.wsdl")
public class ElgaadService extends Service {

    private final static QName SERVICE_QNAME = new QName("http://soap.elgaad.client.cyneno.at", "ElgaadService");

    public ElgaadService() {
        super(ElgaadService.class.getResource("ElgaadService.wsdl"), SERVICE_QNAME);
    }

    @WebEndpoint(name = "elgaad7")
    public IElgaadService getElgaad7() {
        return super.getPort(new QName("http://soap.elgaad.client.cyneno.at", "elgaad7"), IElgaadService.class);
    }

}
