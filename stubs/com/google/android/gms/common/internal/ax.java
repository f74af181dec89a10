package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Set;

/** Stand-in for Play services' ClientSettings: the account and the scopes asked for. */
public class ax {
    private final Account account;
    private final Set<String> scopes;

    public ax(Account account, Set<String> scopes) {
        this.account = account;
        this.scopes = scopes;
    }

    public Account b() {
        return account;
    }

    public Set<String> e() {
        return scopes;
    }
}
