package com.obvario.nnzwyh.entity;

/**
 * Answer of the overdue personal-info statement call; the app reads none of its content.
 */
public final class PersonalInfoStatementResponse implements IModel {
}
