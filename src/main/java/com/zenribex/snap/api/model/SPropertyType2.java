/*
 * Defines property type constants that each own one bit (1 to 256) and carry a plural label and a
 * singular name, and converts between bitmasks, EnumSets and list positions. getSetFromInteger
 * decodes a mask into a set. indexFromEnum and enumFromIndex map single codes to positions 0 to 7
 * and back. isAllResidential and isAllProperties test whether a decoded set matches one of two
 * fixed selections.
 */
package com.zenribex.snap.api.model;

import com.zenribex.core.attributes.Describable;

import java.util.EnumSet;
import java.util.Set;

public enum SPropertyType2 implements Describable {
    NONE(0, "", ""),
    DETACHED(1,  "Houses", "House"),
    TOWNHOUSE(1 << 1, "Townhouses", "Townhouse"),
    CONDO(1 << 2, "Condos", "Condo"),
    OTHER(1 << 3, "Other", "Other"),
    MULTIFAMILY(1 << 4, "Multi-Family", "Multi-Family"), // 2 or more units in one building
    LOTSLAND(1 << 5, "Lots/Land", "Lots and Land"),
    MOBILEMANUFACTURED(1 << 6, "Mobile/Manufactured", "Mobile/Manufactured"),
    COMMERCIAL(1 << 7, "Commercial", "Commercial"),
    /**
     * Java allows the trailing comma before the semicolon; it adds no constant.
     */
    COOP(1 << 8, "Co-op", "Co-op"),;

    /**
     * Status code of enum type SPropertyType2
     */
    private int code;
    private String pluralDescription;
    private String propertyName;

    /**
     * The third argument becomes propertyName, which getDescription and getPropertyName both
     * return.
     */
    private SPropertyType2(int code, String pluralDescription, String zillowName) {
        this.code = code;
        this.pluralDescription = pluralDescription;
        this.propertyName = zillowName;
    }

    /**
     * Describable callers get the singular name, for example "House" for DETACHED rather than the
     * plural "Houses"; NONE gives an empty string.
     */
    @Override
    public String getDescription() {
        return propertyName;
    }

    public int getStatusCode() {
        return code;
    }

    public String getPluralDescription() {
        return this.pluralDescription;
    }

    public String getPropertyName() {
        return this.propertyName;
    }

    /**
     * Tests each of the nine non-NONE bits in turn, so a null status gives an empty set and 260
     * (256 + 4) gives CONDO and COOP; bits above 256 are dropped.
     */
    public static Set<SPropertyType2> getSetFromInteger(Integer status){
        Set<SPropertyType2> mSet = EnumSet.noneOf(SPropertyType2.class);

        if (status == null) {
            return mSet;
        }

        if((status & SPropertyType2.DETACHED.getStatusCode()) != 0){
            mSet.add(SPropertyType2.DETACHED);
        }

        if((status & SPropertyType2.TOWNHOUSE.getStatusCode()) != 0){
            mSet.add(SPropertyType2.TOWNHOUSE);
        }

        if((status & SPropertyType2.CONDO.getStatusCode()) != 0){
            mSet.add(SPropertyType2.CONDO);
        }

        if((status & SPropertyType2.OTHER.getStatusCode()) != 0){
            mSet.add(SPropertyType2.OTHER);
        }

        if((status & SPropertyType2.MULTIFAMILY.getStatusCode()) != 0){
            mSet.add(SPropertyType2.MULTIFAMILY);
        }

        if((status & SPropertyType2.LOTSLAND.getStatusCode()) != 0){
            mSet.add(SPropertyType2.LOTSLAND);
        }

        if((status & SPropertyType2.MOBILEMANUFACTURED.getStatusCode()) != 0){
            mSet.add(SPropertyType2.MOBILEMANUFACTURED);
        }

        if((status & SPropertyType2.COMMERCIAL.getStatusCode()) != 0){
            mSet.add(SPropertyType2.COMMERCIAL);
        }

        if((status & SPropertyType2.COOP.getStatusCode()) != 0){
            mSet.add(SPropertyType2.COOP);
        }

        return mSet;
    }

    /**
     * Maps one code to its position; values without a case, such as 0, 128 (COMMERCIAL) or
     * combined masks like 3, fall to position 0, the same position as DETACHED.
     */
    public static Integer indexFromEnum(int propertyType){

        switch(propertyType){
            case 1: //Detached Houses
                return 0;
            case 2: //Townhouse
                return 1;
            case 4: //Condominiums
                return 2;
            case 8: //Other
                return 3;
            case 16: //Multi-Familys
                return 4;
            case 32: //Land and Lots
                return 5;
            case 64: //Mobile/Manufactured
                return 6;
            case 256: //Co-ops
                return 7;
            default: //Null or None
                return 0;
        }
    }

    /**
     * Maps positions 0 to 7 back to codes: position 6 gives 64, position 7 gives 256 (COOP), and
     * any index outside 0 to 7 gives 0.
     */
    public static Integer enumFromIndex(int index){
        // based on the index select the type of property from SPropertyType2 enum
        switch(index){
            case 0:
                return DETACHED.getStatusCode();
            case 1:
                return TOWNHOUSE.getStatusCode();
            case 2:
                return CONDO.getStatusCode();
            case 3:
                return OTHER.getStatusCode();
            case 4:
                return MULTIFAMILY.getStatusCode();
            case 5:
                return LOTSLAND.getStatusCode();
            case 6:
                return MOBILEMANUFACTURED.getStatusCode();
            case 7:
                return COOP.getStatusCode();
            default:
                return NONE.getStatusCode();
        }
    }

    /**
     * True only when DETACHED, TOWNHOUSE, CONDO and COOP are all present and the other five types
     * are all absent; NONE is not checked.
     */
    public static boolean isAllResidential(Set<SPropertyType2> fullList){
        return (fullList.contains(DETACHED) && fullList.contains(TOWNHOUSE)
                        && fullList.contains(CONDO) && fullList.contains(COOP)
                        && (!fullList.contains(OTHER)) && (!fullList.contains(MULTIFAMILY))
                        && (!fullList.contains(LOTSLAND)) && (!fullList.contains(MOBILEMANUFACTURED))
                        && (!fullList.contains(COMMERCIAL)));
    }

    /**
     * True only when all nine non-NONE types are present; whether NONE is also in the set does not
     * matter.
     */
    public static boolean isAllProperties(Set<SPropertyType2> fullList){
        return (fullList.contains(DETACHED) && fullList.contains(TOWNHOUSE)
                    && fullList.contains(CONDO)  && fullList.contains(COOP)
                    && fullList.contains(OTHER)  && fullList.contains(MULTIFAMILY)
                    && fullList.contains(LOTSLAND)  && fullList.contains(MOBILEMANUFACTURED)
                    && fullList.contains(COMMERCIAL));
    }
}
