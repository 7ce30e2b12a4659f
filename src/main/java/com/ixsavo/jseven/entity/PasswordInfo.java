/*
 * Maps one password book row for LitePal, which stores the private fields when save() from
 * LitePalSupport is called. id has only a getter, so callers never set it; name, account and
 * password are kept as plain strings.
 */
package com.ixsavo.jseven.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One entry of the password book.
 */
public class PasswordInfo extends LitePalSupport {

    private long id;
    private String name;
    private String account;
    private String password;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
