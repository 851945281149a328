package com.obvario.nnzwyh.entity;

/**
 * Model with no fields or methods; its only role is to be typed as IModel.
 */
public final class DrawHallHeaderEntity implements IModel {
}
