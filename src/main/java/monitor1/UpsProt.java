/*
 * Fills one shared, static command table with a command terminator, a reply terminator, two
 * table-wide delays and 95 entries at indices 0 to 98. Each entry is spread across four parallel
 * arrays (command, readTime, maxReplyLength and commandMode), and only the shared index ties them
 * together, so the four values at one index describe one command. The table lives in the static
 * Brasanex1 field, so what initProtocol writes is reached through the class, not through any one
 * UpsProt object. Until initProtocol runs, the table holds only what Brasanex1Class sets up by
 * itself. Indices 73 to 75 and 80 are never written, and a few command strings appear at more than
 * one index with different settings.
 */
package monitor1;

/**
 * Holds no state of its own. initProtocol writes into the static Brasanex1 table, so every UpsProt
 * instance shares one command table, and calling initProtocol again simply rewrites the same
 * entries.
 */
public class UpsProt
 {
// Для хранения данных протокола

public static Brasanex1Class Brasanex1=new Brasanex1Class();


            // Таблица команд: строка команды, время ожидания ответа, максимальная длина ответа, режим команды
            void initProtocol()
             {
             // One carriage-return character serves as both the outgoing command terminator and
             // the reply terminator. They are separate fields, so changing one leaves the other
             // alone.
             Brasanex1.commandEnd="\r";
             Brasanex1.upsEnd="\r";
             // These two delays are set once for the whole table, unlike readTime, which each
             // entry sets for itself below.
             Brasanex1.charDelay=10;
             Brasanex1.readDelay=0;

                    // Each entry is four assignments at the same index. A new or moved command
                    // needs all four written at its index, or the untouched arrays keep their
                    // earlier or default values for that slot.
                    Brasanex1.command[0]="Q";
                    Brasanex1.readTime[0]=2000;
                    Brasanex1.maxReplyLength[0]=64;
                    Brasanex1.commandMode[0]=0;

                    Brasanex1.command[1]="Q1";
                    Brasanex1.readTime[1]=2000;
                    // Reply caps are per entry and differ even between neighbours: index 0 allows
                    // 64 and index 1 allows 47.
                    Brasanex1.maxReplyLength[1]=47;
                    Brasanex1.commandMode[1]=0;

                    Brasanex1.command[2]="Q4";
                    Brasanex1.readTime[2]=2000;
                    Brasanex1.maxReplyLength[2]=100;
                    Brasanex1.commandMode[2]=0;

                    Brasanex1.command[3]="QF";
                    Brasanex1.readTime[3]=2000;
                    Brasanex1.maxReplyLength[3]=64;
                    Brasanex1.commandMode[3]=0;

                    Brasanex1.command[4]="MD";
                    Brasanex1.readTime[4]=2000;
                    Brasanex1.maxReplyLength[4]=64;
                    Brasanex1.commandMode[4]=0;

                    Brasanex1.command[5]="QP";
                    Brasanex1.readTime[5]=2000;
                    Brasanex1.maxReplyLength[5]=64;
                    Brasanex1.commandMode[5]=0;

                    // The string is stored exactly as written, and nothing in initProtocol
                    // rewrites any part of it. This is also the first entry with a shorter
                    // readTime, 400 instead of 2000.
                    Brasanex1.command[6]="PSmGnLpHqExxxxDxxx";
                    Brasanex1.readTime[6]=400;
                    Brasanex1.maxReplyLength[6]=64;
                    // Mode 1 is set on ten entries only: indices 6, 8, 9, 10, 13, 14, 16, 17, 89
                    // and 91. Every other entry written here uses mode 0.
                    Brasanex1.commandMode[6]=1;

                    Brasanex1.command[7]="PF";
                    Brasanex1.readTime[7]=400;
                    Brasanex1.maxReplyLength[7]=8;
                    Brasanex1.commandMode[7]=0;

                    // Indices 8 and 10 hold the same string with the same wait, cap and mode, so
                    // choosing either index gives an identical entry.
                    Brasanex1.command[8]="T";
                    Brasanex1.readTime[8]=400;
                    Brasanex1.maxReplyLength[8]=8;
                    Brasanex1.commandMode[8]=1;

                    Brasanex1.command[9]="TL";
                    Brasanex1.readTime[9]=400;
                    Brasanex1.maxReplyLength[9]=8;
                    Brasanex1.commandMode[9]=1;

                    Brasanex1.command[10]="T";
                    Brasanex1.readTime[10]=400;
                    Brasanex1.maxReplyLength[10]=8;
                    Brasanex1.commandMode[10]=1;

                    Brasanex1.command[11]="S";
                    Brasanex1.readTime[11]=400;
                    Brasanex1.maxReplyLength[11]=8;
                    Brasanex1.commandMode[11]=0;

                    Brasanex1.command[12]="SR";
                    Brasanex1.readTime[12]=400;
                    Brasanex1.maxReplyLength[12]=8;
                    Brasanex1.commandMode[12]=0;

                    Brasanex1.command[13]="C";
                    Brasanex1.readTime[13]=400;
                    Brasanex1.maxReplyLength[13]=8;
                    Brasanex1.commandMode[13]=1;

                    Brasanex1.command[14]="CT";
                    Brasanex1.readTime[14]=400;
                    Brasanex1.maxReplyLength[14]=8;
                    Brasanex1.commandMode[14]=1;

                    Brasanex1.command[15]="CB";
                    Brasanex1.readTime[15]=400;
                    Brasanex1.maxReplyLength[15]=8;
                    Brasanex1.commandMode[15]=0;

                    Brasanex1.command[16]="PE";
                    Brasanex1.readTime[16]=400;
                    Brasanex1.maxReplyLength[16]=8;
                    Brasanex1.commandMode[16]=1;

                    Brasanex1.command[17]="PD";
                    Brasanex1.readTime[17]=400;
                    Brasanex1.maxReplyLength[17]=8;
                    Brasanex1.commandMode[17]=1;

                    Brasanex1.command[18]="QMT";
                    Brasanex1.readTime[18]=2000;
                    Brasanex1.maxReplyLength[18]=12;
                    Brasanex1.commandMode[18]=0;

                    Brasanex1.command[19]="F";
                    Brasanex1.readTime[19]=2000;
                    Brasanex1.maxReplyLength[19]=22;
                    Brasanex1.commandMode[19]=0;

                    // "WH" is stored twice with different settings. Index 20 waits 3000 and allows
                    // 128, while index 23 waits 2000 and allows 94, so the index chosen, not the
                    // string, decides which limits apply.
                    Brasanex1.command[20]="WH";
                    Brasanex1.readTime[20]=3000;
                    Brasanex1.maxReplyLength[20]=128;
                    Brasanex1.commandMode[20]=0;

                    Brasanex1.command[21]="Q2";
                    Brasanex1.readTime[21]=3000;
                    Brasanex1.maxReplyLength[21]=124;
                    Brasanex1.commandMode[21]=0;

                    // "WA" is stored twice as well. Index 22 allows 88 and index 81 allows 100,
                    // and both wait 3000.
                    Brasanex1.command[22]="WA";
                    Brasanex1.readTime[22]=3000;
                    Brasanex1.maxReplyLength[22]=88;
                    Brasanex1.commandMode[22]=0;

                    Brasanex1.command[23]="WH";
                    Brasanex1.readTime[23]=2000;
                    Brasanex1.maxReplyLength[23]=94;
                    Brasanex1.commandMode[23]=0;

                    Brasanex1.command[24]="QA";
                    Brasanex1.readTime[24]=3000;
                    Brasanex1.maxReplyLength[24]=169;
                    Brasanex1.commandMode[24]=0;

                    // Indices 25 and 26 share a wait of 3000 and a cap of 200, the largest cap in
                    // the table, which only indices 25, 26, 30 and 64 use. The second string only
                    // adds a suffix to the first.
                    Brasanex1.command[25]="FLT";
                    Brasanex1.readTime[25]=3000;
                    Brasanex1.maxReplyLength[25]=200;
                    Brasanex1.commandMode[25]=0;

                    Brasanex1.command[26]="FLT,00";
                    Brasanex1.readTime[26]=3000;
                    Brasanex1.maxReplyLength[26]=200;
                    Brasanex1.commandMode[26]=0;

                    Brasanex1.command[27]="QS";
                    Brasanex1.readTime[27]=2000;
                    Brasanex1.maxReplyLength[27]=64;
                    Brasanex1.commandMode[27]=0;

                    Brasanex1.command[28]="BPS";
                    Brasanex1.readTime[28]=3000;
                    Brasanex1.maxReplyLength[28]=27;
                    Brasanex1.commandMode[28]=0;

                    Brasanex1.command[29]="PI";
                    Brasanex1.readTime[29]=2000;
                    Brasanex1.maxReplyLength[29]=4;
                    Brasanex1.commandMode[29]=0;

                    Brasanex1.command[30]="CL";
                    Brasanex1.readTime[30]=3000;
                    Brasanex1.maxReplyLength[30]=200;
                    Brasanex1.commandMode[30]=0;

                    Brasanex1.command[31]="Q6";
                    Brasanex1.readTime[31]=3000;
                    Brasanex1.maxReplyLength[31]=110;
                    Brasanex1.commandMode[31]=0;

                    // From here most strings come in pairs: the form ending in "?" sits at the
                    // lower index and the plain form at the next one, for example 32 and 33. In
                    // this run the plain forms get a cap of 5.
                    Brasanex1.command[32]="EB?";
                    Brasanex1.readTime[32]=400;
                    Brasanex1.maxReplyLength[32]=4;
                    Brasanex1.commandMode[32]=0;

                    Brasanex1.command[33]="EB";
                    Brasanex1.readTime[33]=400;
                    Brasanex1.maxReplyLength[33]=5;
                    Brasanex1.commandMode[33]=0;

                    Brasanex1.command[34]="TD?";
                    Brasanex1.readTime[34]=2000;
                    Brasanex1.maxReplyLength[34]=4;
                    Brasanex1.commandMode[34]=0;

                    Brasanex1.command[35]="TD";
                    Brasanex1.readTime[35]=2000;
                    Brasanex1.maxReplyLength[35]=5;
                    Brasanex1.commandMode[35]=0;

                    Brasanex1.command[36]="CU?";
                    Brasanex1.readTime[36]=400;
                    Brasanex1.maxReplyLength[36]=3;
                    Brasanex1.commandMode[36]=0;

                    Brasanex1.command[37]="CU";
                    Brasanex1.readTime[37]=400;
                    Brasanex1.maxReplyLength[37]=5;
                    Brasanex1.commandMode[37]=0;

                    Brasanex1.command[38]="LM?";
                    Brasanex1.readTime[38]=400;
                    Brasanex1.maxReplyLength[38]=3;
                    Brasanex1.commandMode[38]=0;

                    Brasanex1.command[39]="LM";
                    Brasanex1.readTime[39]=400;
                    Brasanex1.maxReplyLength[39]=5;
                    Brasanex1.commandMode[39]=0;

                    Brasanex1.command[40]="SL?";
                    Brasanex1.readTime[40]=400;
                    Brasanex1.maxReplyLength[40]=9;
                    Brasanex1.commandMode[40]=0;

                    Brasanex1.command[41]="SL";
                    Brasanex1.readTime[41]=400;
                    Brasanex1.maxReplyLength[41]=5;
                    Brasanex1.commandMode[41]=0;

                    Brasanex1.command[42]="BM?";
                    Brasanex1.readTime[42]=400;
                    Brasanex1.maxReplyLength[42]=3;
                    Brasanex1.commandMode[42]=0;

                    Brasanex1.command[43]="BM";
                    Brasanex1.readTime[43]=400;
                    Brasanex1.maxReplyLength[43]=5;
                    Brasanex1.commandMode[43]=0;

                    Brasanex1.command[44]="BO?";
                    Brasanex1.readTime[44]=400;
                    Brasanex1.maxReplyLength[44]=3;
                    Brasanex1.commandMode[44]=0;

                    Brasanex1.command[45]="BO";
                    Brasanex1.readTime[45]=400;
                    Brasanex1.maxReplyLength[45]=5;
                    Brasanex1.commandMode[45]=0;

                    Brasanex1.command[46]="RT";
                    Brasanex1.readTime[46]=2000;
                    Brasanex1.maxReplyLength[46]=80;
                    Brasanex1.commandMode[46]=0;

                    Brasanex1.command[47]="MS";
                    Brasanex1.readTime[47]=2000;
                    Brasanex1.maxReplyLength[47]=80;
                    Brasanex1.commandMode[47]=0;

                    Brasanex1.command[48]="QU";
                    Brasanex1.readTime[48]=2000;
                    Brasanex1.maxReplyLength[48]=102;
                    Brasanex1.commandMode[48]=0;

                    Brasanex1.command[49]="UL";
                    Brasanex1.readTime[49]=2000;
                    Brasanex1.maxReplyLength[49]=62;
                    Brasanex1.commandMode[49]=0;

                    Brasanex1.command[50]="QC";
                    Brasanex1.readTime[50]=2000;
                    Brasanex1.maxReplyLength[50]=89;
                    Brasanex1.commandMode[50]=0;

                    Brasanex1.command[51]="BF?";
                    // Only indices 51, 53 and 55 use a wait of 1000, longer than the 400 given to
                    // their plain partners at 52, 54 and 56.
                    Brasanex1.readTime[51]=1000;
                    Brasanex1.maxReplyLength[51]=11;
                    Brasanex1.commandMode[51]=0;

                    Brasanex1.command[52]="BF";
                    Brasanex1.readTime[52]=400;
                    Brasanex1.maxReplyLength[52]=5;
                    Brasanex1.commandMode[52]=0;

                    Brasanex1.command[53]="BV?";
                    Brasanex1.readTime[53]=1000;
                    Brasanex1.maxReplyLength[53]=9;
                    Brasanex1.commandMode[53]=0;

                    Brasanex1.command[54]="BV";
                    Brasanex1.readTime[54]=400;
                    Brasanex1.maxReplyLength[54]=5;
                    Brasanex1.commandMode[54]=0;

                    Brasanex1.command[55]="BA?";
                    Brasanex1.readTime[55]=1000;
                    // The cap of 18 here is the largest among the "?" entries in this run; most of
                    // them allow 3 or 4.
                    Brasanex1.maxReplyLength[55]=18;
                    Brasanex1.commandMode[55]=0;

                    Brasanex1.command[56]="BA";
                    Brasanex1.readTime[56]=400;
                    Brasanex1.maxReplyLength[56]=5;
                    Brasanex1.commandMode[56]=0;

                    Brasanex1.command[57]="BS?";
                    Brasanex1.readTime[57]=400;
                    Brasanex1.maxReplyLength[57]=3;
                    Brasanex1.commandMode[57]=0;

                    Brasanex1.command[58]="BS";
                    Brasanex1.readTime[58]=400;
                    Brasanex1.maxReplyLength[58]=5;
                    Brasanex1.commandMode[58]=0;

                    Brasanex1.command[59]="AR?";
                    Brasanex1.readTime[59]=400;
                    Brasanex1.maxReplyLength[59]=3;
                    Brasanex1.commandMode[59]=0;

                    Brasanex1.command[60]="AR";
                    Brasanex1.readTime[60]=400;
                    Brasanex1.maxReplyLength[60]=5;
                    Brasanex1.commandMode[60]=0;

                    Brasanex1.command[61]="BD?";
                    Brasanex1.readTime[61]=400;
                    Brasanex1.maxReplyLength[61]=3;
                    Brasanex1.commandMode[61]=0;

                    Brasanex1.command[62]="BD";
                    Brasanex1.readTime[62]=400;
                    Brasanex1.maxReplyLength[62]=5;
                    Brasanex1.commandMode[62]=0;

                    Brasanex1.command[63]="ST";
                    Brasanex1.readTime[63]=2000;
                    Brasanex1.maxReplyLength[63]=96;
                    Brasanex1.commandMode[63]=0;

                    // This entry pairs the short 400 wait with the table's largest cap of 200.
                    Brasanex1.command[64]="TIME0";
                    Brasanex1.readTime[64]=400;
                    Brasanex1.maxReplyLength[64]=200;
                    Brasanex1.commandMode[64]=0;

                    // "TC?" has no plain partner at the next index; index 66 holds a different
                    // string.
                    Brasanex1.command[65]="TC?";
                    Brasanex1.readTime[65]=400;
                    Brasanex1.maxReplyLength[65]=8;
                    Brasanex1.commandMode[65]=0;

                    // The pair order is reversed here: the plain form is at 66 and the "?" form at
                    // 67, so code that finds a partner by adding one to a "?" index would not work
                    // for this pair.
                    Brasanex1.command[66]="SF";
                    Brasanex1.readTime[66]=400;
                    Brasanex1.maxReplyLength[66]=5;
                    Brasanex1.commandMode[66]=0;

                    Brasanex1.command[67]="SF?";
                    Brasanex1.readTime[67]=400;
                    Brasanex1.maxReplyLength[67]=9;
                    Brasanex1.commandMode[67]=0;

                    // Index 68 is the only entry with a wait of 500.
                    Brasanex1.command[68]="WC";
                    Brasanex1.readTime[68]=500;
                    Brasanex1.maxReplyLength[68]=11;
                    Brasanex1.commandMode[68]=0;

                    Brasanex1.command[69]="NB?";
                    Brasanex1.readTime[69]=400;
                    Brasanex1.maxReplyLength[69]=4;
                    Brasanex1.commandMode[69]=0;

                    Brasanex1.command[70]="NB";
                    Brasanex1.readTime[70]=400;
                    Brasanex1.maxReplyLength[70]=5;
                    Brasanex1.commandMode[70]=0;

                    Brasanex1.command[71]="BB?";
                    Brasanex1.readTime[71]=400;
                    Brasanex1.maxReplyLength[71]=3;
                    Brasanex1.commandMode[71]=0;

                    // After index 72, writing resumes at 76, so slots 73 to 75 keep whatever
                    // Brasanex1Class gave them.
                    Brasanex1.command[72]="BB";
                    Brasanex1.readTime[72]=400;
                    Brasanex1.maxReplyLength[72]=5;
                    Brasanex1.commandMode[72]=0;

                    // Indices 76 to 79 share one setting of wait 400, cap 4 and mode 0, so they
                    // differ only in their strings.
                    Brasanex1.command[76]="LSARD";
                    Brasanex1.readTime[76]=400;
                    Brasanex1.maxReplyLength[76]=4;
                    Brasanex1.commandMode[76]=0;

                    Brasanex1.command[77]="LSASD";
                    Brasanex1.readTime[77]=400;
                    Brasanex1.maxReplyLength[77]=4;
                    Brasanex1.commandMode[77]=0;

                    Brasanex1.command[78]="LSON";
                    Brasanex1.readTime[78]=400;
                    Brasanex1.maxReplyLength[78]=4;
                    Brasanex1.commandMode[78]=0;

                    Brasanex1.command[79]="LSOFF";
                    Brasanex1.readTime[79]=400;
                    Brasanex1.maxReplyLength[79]=4;
                    Brasanex1.commandMode[79]=0;

                    // Index 80 is skipped, and this second "WA" entry at 81 is the first written
                    // after the gap.
                    Brasanex1.command[81]="WA";
                    Brasanex1.readTime[81]=3000;
                    Brasanex1.maxReplyLength[81]=100;
                    Brasanex1.commandMode[81]=0;

                    Brasanex1.command[82]="V?";
                    Brasanex1.readTime[82]=400;
                    Brasanex1.maxReplyLength[82]=6;
                    Brasanex1.commandMode[82]=0;

                    // From index 82 on, the plain forms of the pairs allow 4 characters instead of
                    // the 5 used in the 33 to 72 run.
                    Brasanex1.command[83]="V";
                    Brasanex1.readTime[83]=400;
                    Brasanex1.maxReplyLength[83]=4;
                    Brasanex1.commandMode[83]=0;

                    Brasanex1.command[84]="CF?";
                    Brasanex1.readTime[84]=400;
                    Brasanex1.maxReplyLength[84]=4;
                    Brasanex1.commandMode[84]=0;

                    Brasanex1.command[85]="CF";
                    Brasanex1.readTime[85]=400;
                    Brasanex1.maxReplyLength[85]=4;
                    Brasanex1.commandMode[85]=0;

                    Brasanex1.command[86]="GR?";
                    Brasanex1.readTime[86]=400;
                    Brasanex1.maxReplyLength[86]=4;
                    Brasanex1.commandMode[86]=0;

                    Brasanex1.command[87]="GR";
                    Brasanex1.readTime[87]=400;
                    Brasanex1.maxReplyLength[87]=4;
                    Brasanex1.commandMode[87]=0;

                    Brasanex1.command[88]="AT?";
                    Brasanex1.readTime[88]=400;
                    Brasanex1.maxReplyLength[88]=4;
                    Brasanex1.commandMode[88]=0;

                    // Of all the pairs, only the plain forms at 89 and 91 use mode 1. Their "?"
                    // partners at 88 and 90 stay at mode 0.
                    Brasanex1.command[89]="AT";
                    Brasanex1.readTime[89]=400;
                    Brasanex1.maxReplyLength[89]=4;
                    Brasanex1.commandMode[89]=1;

                    Brasanex1.command[90]="SOB?";
                    Brasanex1.readTime[90]=400;
                    Brasanex1.maxReplyLength[90]=3;
                    Brasanex1.commandMode[90]=0;

                    Brasanex1.command[91]="SOB";
                    Brasanex1.readTime[91]=400;
                    Brasanex1.maxReplyLength[91]=4;
                    Brasanex1.commandMode[91]=1;

                    Brasanex1.command[92]="WFD?";
                    Brasanex1.readTime[92]=400;
                    Brasanex1.maxReplyLength[92]=3;
                    Brasanex1.commandMode[92]=0;

                    Brasanex1.command[93]="WFD";
                    Brasanex1.readTime[93]=400;
                    Brasanex1.maxReplyLength[93]=4;
                    Brasanex1.commandMode[93]=0;

                    // The "?" entry at 94 allows 16 characters, more than the other "?" entries
                    // from 82 on, which allow 3 to 6.
                    Brasanex1.command[94]="RTC?";
                    Brasanex1.readTime[94]=400;
                    Brasanex1.maxReplyLength[94]=16;
                    Brasanex1.commandMode[94]=0;

                    Brasanex1.command[95]="RTC";
                    Brasanex1.readTime[95]=400;
                    Brasanex1.maxReplyLength[95]=4;
                    Brasanex1.commandMode[95]=0;

                    Brasanex1.command[96]="FR?";
                    Brasanex1.readTime[96]=400;
                    Brasanex1.maxReplyLength[96]=3;
                    Brasanex1.commandMode[96]=0;

                    Brasanex1.command[97]="FR";
                    Brasanex1.readTime[97]=400;
                    Brasanex1.maxReplyLength[97]=4;
                    Brasanex1.commandMode[97]=0;

                    // Index 98 is the highest index written, so the arrays in Brasanex1Class need at
                    // least 99 slots, or this method throws ArrayIndexOutOfBoundsException.
                    Brasanex1.command[98]="LT?";
                    // This wait of 2000 is longer than the 400 used by the other entries from
                    // index 82 on, and "LT?" has no plain partner.
                    Brasanex1.readTime[98]=2000;
                    Brasanex1.maxReplyLength[98]=8;
                    // Each statement writes its own slot, so the ascending order of the writes has
                    // no effect on the result, and repeated strings at other indices do not
                    // overwrite one another. The method returns nothing and performs no bounds or
                    // null checks of its own.
                    Brasanex1.commandMode[98]=0;

                 }

 }
