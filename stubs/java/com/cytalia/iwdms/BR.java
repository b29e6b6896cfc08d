// Generated piece of data binding (the app's BR): ids of the bindable properties; the bindings pass them as numbers.
package com.cytalia.iwdms;

public class BR {
    /**
     * _all, the id 0, is the id data binding uses to report a change to every property at once.
     */
    public static final int _all = 0;
    public static final int citizenDetail = 3;
    public static final int count = 4;
    public static final int pgDocument = 6;
    public static final int flag = 7;
    public static final int title = 8;
    public static final int grievanceDetail = 9;
    public static final int expanded = 15;
    public static final int isFavorite = 16;
    public static final int item = 17;
    public static final int documentDetail = 19;
    public static final int member = 20;
    public static final int dashboard = 21;
    public static final int position = 25;
    public static final int inboxItem = 27;
    public static final int homeResult = 28;
    public static final int resultSet = 29;
    public static final int auditItem = 30;
    public static final int toWhomData = 34;
    public static final int folderName = 36;
    public static final int visitorDetail = 37;
    public static final int viewModel = 38;
}
