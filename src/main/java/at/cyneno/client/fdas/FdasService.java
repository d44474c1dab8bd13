package at.cyneno.client.fdas;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the fdas service; the endpoint of each port is set per call by the service provider.
 */
@WebServiceClient(name = "FdasService", targetNamespace = "http://soap.fdas.client.cyneno.at", wsdlLocation = "FdasService.wsdl")
public class FdasService extends Service {

    private final static QName SERVICE_QNAME = new QName("http://soap.fdas.client.cyneno.at", "FdasService");

    public FdasService() {
        super(FdasService.class.getResource("FdasService.wsdl"), SERVICE_QNAME);
    }

    @WebEndpoint(name = "fdas1")
    public IFdasService getFdas1() {
        return super.getPort(new QName("http://soap.fdas.client.cyneno.at", "fdas1"), IFdasService.class);
    }

}
