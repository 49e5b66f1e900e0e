/*
 * Marker annotation for classes and interfaces, kept at runtime so reflection such as
 * isAnnotationPresent can detect it.
 */
package com.altato.jiankeyoupin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RuntimeTypeAnnotation {
}
