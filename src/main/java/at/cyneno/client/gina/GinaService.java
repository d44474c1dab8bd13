package at.cyneno.client.gina;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the gina service; the endpoint of each port is set per call by the service provider.
 */
@WebServiceClient(name = "GinaService", targetNamespace = "http://soap.gina.client.cyneno.at", wsdlLocation = "GinaService.wsdl")
public class GinaService extends Service {

    private final static QName SERVICE_QNAME = new QName("http://soap.gina.client.cyneno.at", "GinaService");

    public GinaService() {
        super(GinaService.class.getResource("GinaService.wsdl"), SERVICE_QNAME);
    }

    @WebEndpoint(name = "gina1")
    public IGinaService getGina1() {
        return super.getPort(new QName("http://soap.gina.client.cyneno.at", "gina1"), IGinaService.class);
    }

}
