package pelrenex;

import java.io.Serializable;

public class TestClass implements Serializable
{
    /**
     * Five ports by 256 units, matching the UPSConfigClass layout.
     */
    public int[][] iTestResultsSummary = new int[ 5][256];

    public int[][] iTestType = new int[ 5][256]; //0-normal, 1-battery test, 2-only normal
}
