/*
 * Binds an event time of type b.a and a boolean, then on invoke forwards both, with the listener
 * cast to b, to one of four static helpers of a chosen by classId. Values 0, 1 and 2 have their
 * own cases, and every other value falls to the fourth helper.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

public final class a$$ExternalSyntheticLambda11 implements p.a {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final b.a first;
    public final boolean second;

    public a$$ExternalSyntheticLambda11(b.a eventTime, boolean z, int i) {
        this.classId = i;
        this.first = eventTime;
        this.second = z;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.classId) {
            case 0:
                a.$r8$lambda$KpE4HX7dzMBs_IoPQH_jCWa_vuQ(this.first, this.second, (b) obj);
                break;
            case 1:
                a.$r8$lambda$WezGu5tx16FZR9fJWOT48hP8bWc(this.first, this.second, (b) obj);
                break;
            case 2:
                a.$r8$lambda$kW3ozrhpfzq3ypTqyaF6VZjpgK4(this.first, this.second, (b) obj);
                break;
            default:
                a.$r8$lambda$2cbv3XWCiPRLAvwzwClzu7HaNzE(this.first, this.second, (b) obj);
                break;
        }
    }
}
