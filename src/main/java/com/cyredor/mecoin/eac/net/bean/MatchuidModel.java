/*
 * Holds a pair name with a list of boxed integers; a null element in that list throws
 * NullPointerException when it is unboxed into an int.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.util.List;

public class MatchuidModel {

    private String pairname;
    private List<Integer> matchuid;

    public String getPairname() {
        return pairname;
    }

    public void setPairname(String pairname) {
        this.pairname = pairname;
    }

    public List<Integer> getMatchuid() {
        return matchuid;
    }

    public void setMatchuid(List<Integer> matchuid) {
        this.matchuid = matchuid;
    }
}
