/*
 * Holds the detail of a service fault as a JAXB type, marshalled as code, errorCode and message in
 * that order; ServiceException wraps one, and callers read it through the getters.
 */
package at.cyneno.client.base;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for serviceExceptionContent complex type: code, error code and message of a fault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceExceptionContent", propOrder = {
    "code",
    "errorCode",
    "message"
})
public class ServiceExceptionContent {

    protected String code;
    // Boxed, so it stays null when the fault has no error code; unboxing it without a check
    // throws.
    protected Integer errorCode;
    protected String message;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer value) {
        this.errorCode = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
