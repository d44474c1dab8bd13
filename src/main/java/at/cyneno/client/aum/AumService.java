package at.cyneno.client.aum;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the aum service; the endpoint of each port is set per call by the service provider.
 */
@WebServiceClient(name = "AumService", targetNamespace = "http://soap.aum.client.cyneno.at", wsdlLocation = "AumService.wsdl")
public class AumService extends Service {

    private final static QName SERVICE_QNAME = new QName("http://soap.aum.client.cyneno.at", "AumService");

    public AumService() {
        super(AumService.class.getResource("AumService.wsdl"), SERVICE_QNAME);
    }

    @WebEndpoint(name = "aum8")
    public IAumService getAum8() {
        return super.getPort(new QName("http://soap.aum.client.cyneno.at", "aum8"), IAumService.class);
    }

}
