package manager2;
import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * SNMP 요청에 대해 응답해주는 클래스.
 */
public class replySNMPMgr implements SnmpClient, Runnable {

    // set 함수들
    public void setsusFaultCode(String setDataString, int setDataLength, int privateInfo, int fromPort, int upsNo) {
        mautil.masetUPSInfoData(Manager2.osName, 725, -1, setDataString, -1L, fromPort, upsNo, -1,
                privateInfo);
    }

    public void setsusBroadcastAllUser(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData(Manager2.osName, 2101, tmpInt, "", -1L, privateInfo);
    }

    public void setsusBroadcastDomainUser(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData(Manager2.osName, 2102, tmpInt, "", -1L, privateInfo);
    }

    public void setsusCountdownSetting(String setDataString, int setDataLength, int privateInfo, int fromPort,
            int upsNo) {
        int tmpInt = 0;
        int i = 0;
        int start = 0;
        int end = setDataString.indexOf(',', start);
        int end2 = setDataString.indexOf(',', end + 1);

        // Each UPS takes two comma-terminated values
        while (end != -1 && end2 != -1) {
            String string = setDataString.substring(start, end);

            try {
                tmpInt = Integer.parseInt(string);
            } catch (NumberFormatException nfe) {
                return;
            }

            mautil.masetUPSInfoData(Manager2.osName, 847, tmpInt, "", -1L,
                    fromPort, i, -1, privateInfo);

            string = setDataString.substring(end + 1, end2);

            try {
                tmpInt = Integer.parseInt(string);
            } catch (NumberFormatException nfe) {
                return;
            }

            if (tmpInt < 0 || tmpInt > 259200)
                tmpInt = 600;

            mautil.masetUPSInfoData(Manager2.osName, 809, tmpInt, "", -1L, fromPort, i, -1,
                    privateInfo);
            i++;
            start = end2 + 1;
            end = setDataString.indexOf(',', start);
            end2 = setDataString.indexOf(',', end + 1);
        }
    }

    public void setsusCountdownTimer(String setDataString, int setDataLength, int privateInfo, int fromPort, int upsNo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 702, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);
    }

    public void setsusOffDelayTime(String setDataString, int setDataLength, int privateInfo, int fromPort) {
        int tmpInt = 0;
        int i = 0;
        int start = 0;
        int end = setDataString.indexOf(',', start);

        while (end != -1) {
            String string = setDataString.substring(start, end);

            try {
                tmpInt = Integer.parseInt(string);
            } catch (NumberFormatException nfe) {
                return;
            }

            if (tmpInt < 60 || tmpInt > 5940)
                tmpInt = 120;

            mautil.masetUPSInfoData(Manager2.osName, 810, tmpInt, "", -1L, fromPort, i,
                    -1, privateInfo);
            i++;
            start = end + 1;
            end = setDataString.indexOf(',', start);
        }
    }

    public void setsusRemoteDownDelay(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        if (tmpInt < 0 || tmpInt > 259200)
            tmpInt = 0;

        mautil.masetData(Manager2.osName, 210, tmpInt, "", -1L, privateInfo);
    }

    public void setsusAlarmDelay(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        if (tmpInt < 60 || tmpInt > 3600)
            tmpInt = 600;

        mautil.masetData(Manager2.osName, 212, tmpInt, "", -1L, privateInfo);
    }

    public void setsusAlarmInterval(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        if (tmpInt < 60 || tmpInt > 3600)
            tmpInt = 60;

        mautil.masetData(Manager2.osName, 211, tmpInt, "", -1L, privateInfo);
    }

    public void setsusShutdownFile(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 235, -1, setDataString, -1L, privateInfo);
    }

    public void setsusAppOffDelay(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        if (tmpInt < 60 || tmpInt > 3600)
            tmpInt = 60;

        mautil.masetData(Manager2.osName, 236, tmpInt, "", -1L, privateInfo);
    }

    public void setsusDownAgentList(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 213, -1, setDataString, -1L, privateInfo);
    }

    public void setsusOsName(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData(Manager2.osName, 107, tmpInt, "", -1L, privateInfo);
    }

    public void setsusEnableBatlowShutdown(String setDataString, int setDataLength, int privateInfo, int fromPort) {
        int tmpInt = 0;
        int i = 0;
        int start = 0;
        int end = setDataString.indexOf(',', start);

        while (end != -1) {
            String string = setDataString.substring(start, end);

            try {
                tmpInt = Integer.parseInt(string);
            } catch (NumberFormatException nfe) {
                return;
            }

            if (tmpInt != 1)
                tmpInt = 0;

            mautil.masetUPSInfoData(Manager2.osName, 811, tmpInt, "", -1L,
                    fromPort, i, -1, privateInfo);
            i++;
            start = end + 1;
            end = setDataString.indexOf(',', start);
        }
    }

    public void setsusEnableShutdownSystem(String setDataString, int setDataLength, int privateInfo, int fromPort) {
        int tmpInt = 0;
        int i = 0;
        int start = 0;
        int end = setDataString.indexOf(',', start);

        while (end != -1) {
            String string = setDataString.substring(start, end);

            try {
                tmpInt = Integer.parseInt(string);
            } catch (NumberFormatException nfe) {
                return;
            }

            if (tmpInt != 1)
                tmpInt = 0;

            mautil.masetUPSInfoData(Manager2.osName, 812, tmpInt, "", -1L, fromPort,
                    i, -1, privateInfo);
            i++;
            start = end + 1;
            end = setDataString.indexOf(',', start);
        }
    }

    public void setsusAdministratorPassword(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 1304, -1, setDataString, -1L, privateInfo);
    }

    public void setsusEMailAddress(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 215, -1, setDataString, -1L, privateInfo);
    }

    public void setsusLastEvent2(String setDataString, int setDataLength, int privateInfo, int fromPort, int upsNo) {
        int tmpInt = 0;
        String tmpString = "";

        int start = 0;
        int end = setDataString.indexOf(',', 0);

        if (end == -1)
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 705, tmpInt, "", -1L, fromPort, upsNo, -1,
                privateInfo);

        start = end + 1;
        end = setDataString.indexOf(',', start);

        if (end == -1)
            return;

        tmpString = setDataString.substring(start, end);

        long tmpLong;

        try {
            tmpLong = Long.parseLong(tmpString);
        } catch (Exception e) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 709, -1, "", tmpLong, fromPort, upsNo,
                -1, privateInfo);

        start = end + 1;
        end = setDataString.indexOf(',', start);

        if (end == -1)
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 706, tmpInt, "", -1L, fromPort, upsNo,
                -1, privateInfo);

        if (end >= setDataString.length())
            return;

        tmpString = setDataString.substring((end + 1), setDataString.length());

        try {
            tmpLong = Long.parseLong(tmpString);
        } catch (Exception e) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 710, -1, "", tmpLong, fromPort, upsNo, -1,
                privateInfo);

    }

    public void setsusEMailSenderName(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 208, -1, setDataString, -1L, privateInfo);
    }

    public void setsusEMailSenderPhone(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 209, -1, setDataString, -1L, privateInfo);
    }

    public void setsusEMailSMTPServer(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 216, -1, setDataString, -1L, privateInfo);
    }

    public void setsusEnableEMailAuth(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData(Manager2.osName, 217, tmpInt, "", -1L, privateInfo);
    }

    public void setsussEMailPassword(String setDataString, int setDataLength, int privateInfo) {
        mautil.masetData(Manager2.osName, 218, -1, setDataString, -1L, privateInfo);
    }

    public void setsusAUPSModuleInfo(String setDataString, int setDataLength, int privateInfo, int fromPort) {
        int tmpInt = 0;
        int i = 0;
        int start = 0;

        int end = setDataString.indexOf(",", start);
        if (end == -1)
            return;

        String tmpString = setDataString.substring(start, end);

        int upsType = 0;

        try {
            upsType = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        start = end + 1;
        end = setDataString.indexOf(",", start);

        if (end == -1)
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetData(Manager2.osName, 726, tmpInt, "", fromPort, privateInfo);

        if (upsType == 8 || upsType == 17) {
            start = end + 1;
            end = setDataString.indexOf(",", start);
            while (end != -1) {
                tmpString = setDataString.substring(start, end);

                try {
                    tmpInt = Integer.parseInt(tmpString);
                } catch (NumberFormatException nfe) {
                    return;
                }

                mautil.masetUPSInfoData(Manager2.osName, 727, tmpInt, "", -1L, fromPort, i, -1,
                        privateInfo);

                i++;
                start = end + 1;
                end = setDataString.indexOf(",", start);
            }
        } else if (upsType == 11) {
            start = end + 1;

            end = setDataString.indexOf(",", start);
            if (end == -1)
                return;
            tmpString = setDataString.substring(start, end);

            try {
                tmpInt = Integer.parseInt(tmpString);
            } catch (NumberFormatException nfe) {
                return;
            }

            mautil.masetData(Manager2.osName, 740, tmpInt, "", fromPort, privateInfo);

            start = end + 1;
            end = setDataString.indexOf(",", start);
            if (end == -1)
                return;
            tmpString = setDataString.substring(start, end);

            try {
                tmpInt = Integer.parseInt(tmpString);
            } catch (NumberFormatException nfe) {
                return;
            }

            mautil.masetData(Manager2.osName, 741, tmpInt, "", fromPort, privateInfo);

            // Remaining values come in groups of three: address and two values for it
            int busAddress = 0;
            while (end != -1) {
                start = end + 1;

                end = setDataString.indexOf(",", start);
                if (end == -1)
                    return;
                tmpString = setDataString.substring(start, end);

                try {
                    busAddress = Integer.parseInt(tmpString);
                } catch (NumberFormatException nfe) {
                    return;
                }

                start = end + 1;

                end = setDataString.indexOf(",", start);
                if (end == -1)
                    return;
                tmpString = setDataString.substring(start, end);

                try {
                    tmpInt = Integer.parseInt(tmpString);
                } catch (NumberFormatException nfe) {
                    return;
                }

                mautil.masetUPSInfoData(Manager2.osName, 730, tmpInt, "", -1L, fromPort,
                        busAddress, -1, privateInfo);

                start = end + 1;

                end = setDataString.indexOf(",", start);
                if (end == -1)
                    return;
                tmpString = setDataString.substring(start, end);

                try {
                    tmpInt = Integer.parseInt(tmpString);
                } catch (NumberFormatException nfe) {
                    return;
                }

                mautil.masetUPSInfoData(Manager2.osName, 731, tmpInt, "", -1L,
                        fromPort, busAddress, -1, privateInfo);
            }
        }
    }

    public void setsusConfigPowerVA(String setDataString, int setDataLength, int privateInfo, int fromPort, int upsNo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 507, tmpInt, "", -1L, fromPort, upsNo,
                -1, privateInfo);
    }

    public void setsusOutputTotalPowerW(String setDataString, int setDataLength, int privateInfo, int fromPort,
            int upsNo) {
        int tmpInt = 0;

        int start = 0;
        int end = setDataString.indexOf(',', start);

        if (end == -1 || end >= setDataString.length())
            return;

        String tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1018, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);

        start = end + 1;
        end = setDataString.indexOf(',', start);

        if (end == -1 || end >= setDataString.length())
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1012, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);

        start = end + 1;
        end = setDataString.indexOf(',', start);

        if (end == -1 || end >= setDataString.length())
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1013, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);

        if (end >= setDataString.length())
            return;

        tmpString = setDataString.substring((end + 1), setDataString.length());

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1014, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);
    }

    public void setsusOutputTotalPowerVA(String setDataString, int setDataLength, int privateInfo, int fromPort,
            int upsNo) {
        int tmpInt = 0;

        int start = 0;
        int end = setDataString.indexOf(',', start);

        if (end == -1 || end >= setDataString.length())
            return;

        String tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1019, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);

        start = end + 1;
        end = setDataString.indexOf(',', start);

        if (end == -1 || end >= setDataString.length())
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1015, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);

        start = end + 1;
        end = setDataString.indexOf(',', start);

        if (end == -1 || end >= setDataString.length())
            return;

        tmpString = setDataString.substring(start, end);

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1016, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);

        if (end >= setDataString.length())
            return;

        tmpString = setDataString.substring((end + 1), setDataString.length());

        try {
            tmpInt = Integer.parseInt(tmpString);
        } catch (NumberFormatException nfe) {
            return;
        }

        mautil.masetUPSInfoData(Manager2.osName, 1017, tmpInt, "", -1L, fromPort,
                upsNo, -1, privateInfo);
    }

    public void setsusMaxEventFileLength(String setDataString, int setDataLength, int privateInfo) {
        int tmpInt = 0;

        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;
        }

        if (tmpInt < 20 || tmpInt > 10000)
            tmpInt = 600;

        mautil.masetData(Manager2.osName, 304, tmpInt, "", -1L, privateInfo);
    }
}
