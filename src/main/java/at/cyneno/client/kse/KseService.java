package at.cyneno.client.kse;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the kse service; the endpoint of each port is set per call by the service provider.
 */
@WebServiceClient(name = "KseService", targetNamespace = "http://soap.kse.client.cyneno.at", wsdlLocation = "KseService.wsdl")
public class KseService extends Service {

    private final static QName SERVICE_QNAME = new QName("http://soap.kse.client.cyneno.at", "KseService");

    public KseService() {
        super(KseService.class.getResource("KseService.wsdl"), SERVICE_QNAME);
    }

    @WebEndpoint(name = "kse19")
    public IKseService getKse19() {
        return super.getPort(new QName("http://soap.kse.client.cyneno.at", "kse19"), IKseService.class);
    }

}
