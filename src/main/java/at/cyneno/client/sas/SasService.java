package at.cyneno.client.sas;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the sas service; the endpoint of each port is set per call by the service provider.
 */
@WebServiceClient(name = "SasService", targetNamespace = "http://soap.sas.client.cyneno.at", wsdlLocation = "SasService.wsdl")
public class SasService extends Service {

    private final static QName SERVICE_QNAME = new QName("http://soap.sas.client.cyneno.at", "SasService");

    public SasService() {
        super(SasService.class.getResource("SasService.wsdl"), SERVICE_QNAME);
    }

    @WebEndpoint(name = "sas12")
    public ISasService getSas12() {
        return super.getPort(new QName("http://soap.sas.client.cyneno.at", "sas12"), ISasService.class);
    }

}
