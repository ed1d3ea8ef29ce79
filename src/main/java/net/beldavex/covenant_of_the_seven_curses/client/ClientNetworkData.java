/*
 * Keeps the client's copy of current and maximum LP in two static ints: plain setters and getters
 * with no checks, both zero until first set.
 */
package net.beldavex.covenant_of_the_seven_curses.client;

public class ClientNetworkData {
    private static int currentLP;
    private static int maxLP;
    public static void setCurrentLP(int LP) {
        currentLP = LP;
    }
    public static void setMaxLP(int LP) {
        maxLP = LP;
    }
    public static int getCurrentLP() {
        return currentLP;
    }
    public static int getMaxLP() {
        return maxLP;
    }
}
