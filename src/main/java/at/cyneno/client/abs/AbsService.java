package at.cyneno.client.abs;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the abs service; the endpoint of each port is set per call by the service provider.
 */
@WebServiceClient(name = "AbsService", targetNamespace = "http://soap.abs.client.cyneno.at", wsdlLocation = "AbsService.wsdl")
public class AbsService extends Service {

    private final static QName SERVICE_QNAME = new QName("http://soap.abs.client.cyneno.at", "AbsService");

    public AbsService() {
        super(AbsService.class.getResource("AbsService.wsdl"), SERVICE_QNAME);
    }

    @WebEndpoint(name = "abs12")
    public IAbsService getAbs12() {
        return super.getPort(new QName("http://soap.abs.client.cyneno.at", "abs12"), IAbsService.class);
    }

}
