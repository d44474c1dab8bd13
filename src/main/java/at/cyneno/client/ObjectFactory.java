package at.cyneno.client;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the at.cyneno.client package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetServicesResponse_QNAME = new QName("http://soap.client.cyneno.at", "getServicesResponse");
    private final static QName _GetServices_QNAME = new QName("http://soap.client.cyneno.at", "getServices");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: at.cyneno.client
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetServices }
     */
    public GetServices createGetServices() {
        return new GetServices();
    }

    /**
     * Create an instance of {@link Service }
     */
    public Service createService() {
        return new Service();
    }

    /**
     * Create an instance of {@link GetServicesResponse }
     */
    public GetServicesResponse createGetServicesResponse() {
        return new GetServicesResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetServicesResponse }{@code >
     * }}
     */
    @XmlElementDecl(namespace = "http://soap.client.cyneno.at", name = "getServicesResponse")
    public JAXBElement<GetServicesResponse> createGetServicesResponse(GetServicesResponse value) {
        // The null scope marks a global element declaration, and the class argument fixes the
        // declared type used when marshalling.
        return new JAXBElement<GetServicesResponse>(_GetServicesResponse_QNAME, GetServicesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetServices }{@code >
     * }}
     */
    @XmlElementDecl(namespace = "http://soap.client.cyneno.at", name = "getServices")
    public JAXBElement<GetServices> createGetServices(GetServices value) {
        // A null value gives an element that JAXBElement reports as nil.
        return new JAXBElement<GetServices>(_GetServices_QNAME, GetServices.class, null, value);
    }

}
