package at.cyneno.client.elgatsv;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the at.cyneno.client.elgatsv package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ZuordnenSzenarioResponse_QNAME = new QName("http://soap.elgatsv.client.cyneno.at", "zuordnenSzenarioResponse");
    private final static QName _ZuordnenSzenario_QNAME = new QName("http://soap.elgatsv.client.cyneno.at", "zuordnenSzenario");
    /**
     * ElgatsvInvalidParameterException and ElgatsvException belong to the elgatsv exceptions
     * namespace, not to the operation namespace used by the request and response elements.
     */
    private final static QName _ElgatsvInvalidParameterException_QNAME = new QName("http://exceptions.soap.elgatsv.client.cyneno.at", "ElgatsvInvalidParameterException");
    private final static QName _AbfragenSzenarienResponse_QNAME = new QName("http://soap.elgatsv.client.cyneno.at", "abfragenSzenarienResponse");
    /**
     * AccessException, ServiceException and DialogException are declared under the base exceptions
     * namespace. Moving them to an elgatsv namespace would change the fault element names on the
     * wire.
     */
    private final static QName _AccessException_QNAME = new QName("http://exceptions.soap.base.client.cyneno.at", "AccessException");
    private final static QName _ServiceException_QNAME = new QName("http://exceptions.soap.base.client.cyneno.at", "ServiceException");
    private final static QName _AbfragenSzenarien_QNAME = new QName("http://soap.elgatsv.client.cyneno.at", "abfragenSzenarien");
    private final static QName _DialogException_QNAME = new QName("http://exceptions.soap.base.client.cyneno.at", "DialogException");
    private final static QName _LoeschenTestdaten_QNAME = new QName("http://soap.elgatsv.client.cyneno.at", "loeschenTestdaten");
    private final static QName _LoeschenTestdatenResponse_QNAME = new QName("http://soap.elgatsv.client.cyneno.at", "loeschenTestdatenResponse");
    private final static QName _ElgatsvException_QNAME = new QName("http://exceptions.soap.elgatsv.client.cyneno.at", "ElgatsvException");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: at.cyneno.client.elgatsv
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LoeschenTestdatenResponse }
     */
    public LoeschenTestdatenResponse createLoeschenTestdatenResponse() {
        // Each no-argument factory returns a new empty bean on every call, so callers never share
        // an instance through this factory.
        return new LoeschenTestdatenResponse();
    }

    /**
     * Create an instance of {@link EmedIdDeskriptor }
     */
    public EmedIdDeskriptor createEmedIdDeskriptor() {
        // EmedIdDeskriptor and SzenarioData get only a bean factory here. This registry offers no
        // JAXBElement wrapper for them, so they cannot be produced as top-level elements through
        // it.
        return new EmedIdDeskriptor();
    }

    /**
     * Create an instance of {@link BaseExceptionContent }
     */
    public BaseExceptionContent createBaseExceptionContent() {
        // BaseExceptionContent likewise has no element declaration in this factory, unlike the
        // Access, Service, Dialog and Elgatsv exception contents.
        return new BaseExceptionContent();
    }

    /**
     * Create an instance of {@link AbfragenSzenarien }
     */
    public AbfragenSzenarien createAbfragenSzenarien() {
        return new AbfragenSzenarien();
    }

    /**
     * Create an instance of {@link ElgatsvInvalidParameterExceptionContent }
     */
    public ElgatsvInvalidParameterExceptionContent createElgatsvInvalidParameterExceptionContent() {
        return new ElgatsvInvalidParameterExceptionContent();
    }

    /**
     * Create an instance of {@link LoeschenTestdaten }
     */
    public LoeschenTestdaten createLoeschenTestdaten() {
        return new LoeschenTestdaten();
    }

    /**
     * Create an instance of {@link DialogExceptionContent }
     */
    public DialogExceptionContent createDialogExceptionContent() {
        return new DialogExceptionContent();
    }

    /**
     * Create an instance of {@link SzenarioData }
     */
    public SzenarioData createSzenarioData() {
        return new SzenarioData();
    }

    /**
     * Create an instance of {@link ElgatsvExceptionContent }
     */
    public ElgatsvExceptionContent createElgatsvExceptionContent() {
        return new ElgatsvExceptionContent();
    }

    /**
     * Create an instance of {@link ServiceExceptionContent }
     */
    public ServiceExceptionContent createServiceExceptionContent() {
        return new ServiceExceptionContent();
    }

    /**
     * Create an instance of {@link AccessExceptionContent }
     */
    public AccessExceptionContent createAccessExceptionContent() {
        return new AccessExceptionContent();
    }

    /**
     * Create an instance of {@link AbfragenSzenarienResponse }
     */
    public AbfragenSzenarienResponse createAbfragenSzenarienResponse() {
        return new AbfragenSzenarienResponse();
    }

    /**
     * Create an instance of {@link ZuordnenSzenario }
     */
    public ZuordnenSzenario createZuordnenSzenario() {
        return new ZuordnenSzenario();
    }

    /**
     * Create an instance of {@link ZuordnenSzenarioResponse }
     */
    public ZuordnenSzenarioResponse createZuordnenSzenarioResponse() {
        return new ZuordnenSzenarioResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ZuordnenSzenarioResponse }{@code >
     * }}
     */
    @XmlElementDecl(namespace = "http://soap.elgatsv.client.cyneno.at", name = "zuordnenSzenarioResponse")
    public JAXBElement<ZuordnenSzenarioResponse> createZuordnenSzenarioResponse(ZuordnenSzenarioResponse value) {
        // The one-argument overloads wrap a bean with its element name so it can be marshalled as
        // a top-level element. The null scope marks the declaration as global, and a null value
        // yields an element that JAXBElement reports as nil.
        return new JAXBElement<ZuordnenSzenarioResponse>(_ZuordnenSzenarioResponse_QNAME, ZuordnenSzenarioResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ZuordnenSzenario }{@code >
     * }}
     */
    @XmlElementDecl(namespace = "http://soap.elgatsv.client.cyneno.at", name = "zuordnenSzenario")
    public JAXBElement<ZuordnenSzenario> createZuordnenSzenario(ZuordnenSzenario value) {
        return new JAXBElement<ZuordnenSzenario>(_ZuordnenSzenario_QNAME, ZuordnenSzenario.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ElgatsvInvalidParameterExceptionContent }{@code >}
     */
    @XmlElementDecl(namespace = "http://exceptions.soap.elgatsv.client.cyneno.at", name = "ElgatsvInvalidParameterException")
    public JAXBElement<ElgatsvInvalidParameterExceptionContent> createElgatsvInvalidParameterException(ElgatsvInvalidParameterExceptionContent value) {
        // Fault elements drop the Content suffix, so the XML element is
        // ElgatsvInvalidParameterException while the Java type is
        // ElgatsvInvalidParameterExceptionContent. Renaming either side breaks the pairing with
        // the QName constant.
        return new JAXBElement<ElgatsvInvalidParameterExceptionContent>(_ElgatsvInvalidParameterException_QNAME, ElgatsvInvalidParameterExceptionContent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AbfragenSzenarienResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://soap.elgatsv.client.cyneno.at", name = "abfragenSzenarienResponse")
    public JAXBElement<AbfragenSzenarienResponse> createAbfragenSzenarienResponse(AbfragenSzenarienResponse value) {
        return new JAXBElement<AbfragenSzenarienResponse>(_AbfragenSzenarienResponse_QNAME, AbfragenSzenarienResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AccessExceptionContent }{@code >}
     */
    @XmlElementDecl(namespace = "http://exceptions.soap.base.client.cyneno.at", name = "AccessException")
    public JAXBElement<AccessExceptionContent> createAccessException(AccessExceptionContent value) {
        // This element keeps the base exceptions namespace even though it is created through the
        // elgatsv factory. Its QName constant and this annotation must change together.
        return new JAXBElement<AccessExceptionContent>(_AccessException_QNAME, AccessExceptionContent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ServiceExceptionContent }{@code >}
     */
    @XmlElementDecl(namespace = "http://exceptions.soap.base.client.cyneno.at", name = "ServiceException")
    public JAXBElement<ServiceExceptionContent> createServiceException(ServiceExceptionContent value) {
        return new JAXBElement<ServiceExceptionContent>(_ServiceException_QNAME, ServiceExceptionContent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AbfragenSzenarien }{@code >}
     */
    @XmlElementDecl(namespace = "http://soap.elgatsv.client.cyneno.at", name = "abfragenSzenarien")
    public JAXBElement<AbfragenSzenarien> createAbfragenSzenarien(AbfragenSzenarien value) {
        // The request elements use lower-case local names such as abfragenSzenarien, while the
        // Java types are capitalised. The XML name comes only from the QName and the annotation,
        // not from the class name.
        return new JAXBElement<AbfragenSzenarien>(_AbfragenSzenarien_QNAME, AbfragenSzenarien.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DialogExceptionContent }{@code >}
     */
    @XmlElementDecl(namespace = "http://exceptions.soap.base.client.cyneno.at", name = "DialogException")
    public JAXBElement<DialogExceptionContent> createDialogException(DialogExceptionContent value) {
        return new JAXBElement<DialogExceptionContent>(_DialogException_QNAME, DialogExceptionContent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoeschenTestdaten }{@code >
     * }}
     */
    @XmlElementDecl(namespace = "http://soap.elgatsv.client.cyneno.at", name = "loeschenTestdaten")
    public JAXBElement<LoeschenTestdaten> createLoeschenTestdaten(LoeschenTestdaten value) {
        return new JAXBElement<LoeschenTestdaten>(_LoeschenTestdaten_QNAME, LoeschenTestdaten.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link LoeschenTestdatenResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://soap.elgatsv.client.cyneno.at", name = "loeschenTestdatenResponse")
    public JAXBElement<LoeschenTestdatenResponse> createLoeschenTestdatenResponse(LoeschenTestdatenResponse value) {
        // Each response element has its own declaration and QName, separate from its request.
        // Adding an operation needs both the pair of wrappers and the pair of constants.
        return new JAXBElement<LoeschenTestdatenResponse>(_LoeschenTestdatenResponse_QNAME, LoeschenTestdatenResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ElgatsvExceptionContent }{@code >}
     */
    @XmlElementDecl(namespace = "http://exceptions.soap.elgatsv.client.cyneno.at", name = "ElgatsvException")
    public JAXBElement<ElgatsvExceptionContent> createElgatsvException(ElgatsvExceptionContent value) {
        return new JAXBElement<ElgatsvExceptionContent>(_ElgatsvException_QNAME, ElgatsvExceptionContent.class, null, value);
    }

}
