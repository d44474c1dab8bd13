package at.cyneno.client.elgatsv;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for elgatsvInvalidParameterExceptionContent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "elgatsvInvalidParameterExceptionContent")
public class ElgatsvInvalidParameterExceptionContent {

}
