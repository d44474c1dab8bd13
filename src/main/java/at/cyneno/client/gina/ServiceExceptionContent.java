/*
 * Holds a gina fault detail as a read-only JAXB type: JAXB fills the fields directly, so the
 * getters return whatever the fault carried.
 */
package at.cyneno.client.gina;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for serviceExceptionContent complex type: the fault detail of a gina call.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceExceptionContent", propOrder = {
    "code",
    "errorCode",
    "message"
})
public class ServiceExceptionContent {

    protected String code;
    // Boxed, so null when the fault has no error code.
    protected Integer errorCode;
    protected String message;

    public String getCode() {
        return code;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

}
