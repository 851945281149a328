/*
 * Marker interface that makes implementing models Serializable and adds no methods.
 */
package com.obvario.nnzwyh.entity;

import java.io.Serializable;

public interface IModel extends Serializable {
}
