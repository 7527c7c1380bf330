/*
 * Returns the lowercased name of one device account that looks like an email address, or an empty
 * string if none does. findMatchingAccount tries three tiers in order: the first Google account if
 * its domain is in AppConstants.MAIL_DOMAINS, then the first account of any type with such a
 * domain, then the first account with text after an "@".
 */
package com.ralmeto.android.weatherfree.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.ralmeto.android.weatherfree.units.AppConstants;

import java.util.Locale;

/**
 * Utilities about accounts.
 */
public class AccountUtils {

    private static Account findMatchingAccount(AccountManager am) {
        // Prefer the first Google account if its domain is a known mail domain
        Account[] googleAccounts = am.getAccountsByType("com.google");
        if (googleAccounts.length > 0) {
            try {
                String accountName = googleAccounts[0].name;
                // A name with no "@", or nothing after it, makes [1] throw, and the empty catch
                // treats that account as not matching; e.g. "user@" splits to just ["user"].
                String domain = accountName.split("@")[1];
                if (AppConstants.MAIL_DOMAINS.contains(domain)) {
                    return googleAccounts[0];
                }
            } catch (Exception e) {
            }
        }

        // Find a matching account
        Account account = null;
        Account[] accounts = am.getAccounts();
        for (Account currentAccount : accounts) {
            try {
                String accountName = currentAccount.name;
                String domain = accountName.split("@")[1];
                if (AppConstants.MAIL_DOMAINS.contains(domain)) {
                    account = currentAccount;
                    break;
                }
            } catch (Exception e) {
            }
        }

        if (null == account) {
            // Find the first account that we think is a email
            for (Account currentAccount : accounts) {
                try {
                    if (currentAccount.name.split("@")[1].length() > 0) {
                        account = currentAccount;
                        break;
                    }
                } catch (Exception e) {
                }
            }
        }

        return account;
    }

    public static String getAccountName(Context context) {
        AccountManager am = AccountManager.get(context);
        Account account = findMatchingAccount(am);

        String accountName = "";
        if (account != null && account.name != null) {
            // Locale.US keeps the lowercasing independent of the device language, so the same name
            // always gives the same string.
            String lowerCaseEmail = account.name.toLowerCase(Locale.US);
            accountName = lowerCaseEmail;
        }

        return accountName;
    }

}
