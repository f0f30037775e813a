/*
 * Part of the stand-in for the app's cloud API (see CloudServer): everything the server holds,
 * in memory.
 */
package cloudstub;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's records. Not thread-safe by itself: the server locks this object around every
 * handler and every public method that touches it.
 */
class CloudState {

    static class Account {
        long id;
        String mobile;
        String userName;
        String password;
        String sosMobile;
        String headerUrl;
    }

    /**
     * The one organisation the server holds; field names are those of the app's OrgInfo bean, so
     * it is written out as it is.
     */
    static class Org {
        Long id = 1L;
        String orgCode = "elong001";
        String orgName = "Demo Org";
        String orgOwner = "Demo Owner";
        String orgAddress = "1 Example Road";
        String orgProfile = "Smart door locks";
        String orgCreditUrl = "";
        String siteUrl = "https://www.example.com";
        String cooperativePhone = "400-000-0001";
        String servicePhone = "400-000-0002";
        String remark = "";
    }

    static class AppVersion {
        int versionCode;
        String versionName;
        String description;
        String fileName;
    }

    private final SecureRandom random = new SecureRandom();
    private long nextAccountId = 1;

    final Map<Long, Account> accounts = new HashMap<>();
    /**
     * token -> account id.
     */
    final Map<String, Long> tokens = new HashMap<>();
    /**
     * mobile -> last SMS code sent to it and not yet used.
     */
    final Map<String, String> smsCodes = new HashMap<>();
    final Org org = new Org();
    /**
     * The newest published app version; null until one is published.
     */
    AppVersion appVersion;
    /**
     * file name under /files/ -> its bytes.
     */
    final Map<String, byte[]> files = new HashMap<>();
    final List<String> splashBanners = new ArrayList<>();

    String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    boolean codeMatches(String mobile, String code) {
        return mobile != null && code != null && code.equals(smsCodes.get(mobile));
    }

    /**
     * A code is good for one successful call.
     */
    void useCode(String mobile) {
        smsCodes.remove(mobile);
    }

    Account accountByMobile(String mobile) {
        for (Account account : accounts.values()) {
            if (account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    Account addAccount(String mobile, String userName) {
        Account account = new Account();
        account.id = nextAccountId++;
        account.mobile = mobile;
        account.userName = userName;
        accounts.put(account.id, account);
        return account;
    }

    void removeAccount(Account account) {
        accounts.remove(account.id);
        tokens.values().removeIf(id -> id == account.id);
    }

    String issueToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.id);
        return token;
    }

    /**
     * The account a token belongs to, or null for a missing or unknown token.
     */
    Account accountByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }
}
