/*
 * Holds the parsed reply of the blood-fat report request: a status code, a message and a data
 * block. BloodlipidsfragmentPresent passes this class to HttpUtils.get as the reply type and hands
 * the result to BloodlipidsView.success. BloodlipidsFragment posts the whole bean on EventBus when
 * getData() is non-null. The data block carries four values for each of five measures, a Diff_last
 * block of per-measure differences and a list of BloodFatListDTO entries. Every class here is
 * plain get/set state, with no checks or conversions.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the bean can be written out whole. That only works because DataDTO,
 * Diff_last and BloodFatListDTO implement it too. The list object placed in blood_fat_list must
 * also be serializable, or writing fails with NotSerializableException.
 */
public class BloodlipidsBean  implements Serializable {

    /**
     * Nothing in this bean checks the status. BloodlipidsFragment posts only on whether data is
     * non-null, so a reply with any code but a data block still reaches subscribers.
     */
    private int code;
    /**
     * Text sent alongside code; BloodlipidsFragment does not show it.
     */
    private String message;
    /**
     * Null when the reply has no data block. BloodlipidsFragment checks this before posting, so
     * subscribers of its event always get a non-null getData().
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing BloodlipidsBean. Values that
     * look numeric are kept as String, so callers must parse them and handle null or non-numeric
     * text themselves.
     */
    public static class DataDTO implements Serializable {

        /**
         * Defaults to 0 when never set, which callers cannot tell apart from a real 0.
         */
        private int type;
        /**
         * target_ and current_ fields pair up per measure: cholesterol, triglycerides,
         * cholesterol_fat, low_density_lipoprotein and max_density_lipoprotein. Each field has its
         * own getter and setter below.
         */
        private String target_cholesterol;
        private String current_cholesterol;
        private String target_triglycerides;
        private String current_triglycerides;
        private String cycle;
        private String target_cholesterol_fat;
        private String current_cholesterol_fat;
        private String target_low_density_lipoprotein;
        private String current_low_density_lipoprotein;
        private String target_max_density_lipoprotein;
        private String current_max_density_lipoprotein;
        /**
         * start_ and start_target_ each hold one more value per measure. Together with target_ and
         * current_, every measure has four independent String values in this block.
         */
        private String start_cholesterol;
        private String start_triglycerides;
        private String start_cholesterol_fat;
        private String start_low_density_lipoprotein;
        private String start_max_density_lipoprotein;
        private String start_target_cholesterol;
        private String start_target_triglycerides;
        private String start_target_cholesterol_fat;
        private String start_target_low_density_lipoprotein;
        private String start_target_max_density_lipoprotein;
        /**
         * start_target_day and time_type are plain text; no day count or type code is parsed from
         * them here.
         */
        private String start_target_day;
        private String time_type;
        /**
         * Null if the reply has no diff_last object, so callers must check getDiff_last() before
         * reading its fields.
         */
        private Diff_last diff_last;
        private String devote;

        public String getDevote() {
            return devote;
        }

        public void setDevote(String devote) {
            this.devote = devote;

        }

        /**
         * May be null when the reply has none, or empty; as a List it keeps entries in the order
         * they were added.
         */
        private List<BloodFatListDTO> blood_fat_list;
        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public void setDiff_last(Diff_last diff_last) {
            this.diff_last = diff_last;
        }

        public Diff_last getDiff_last() {
            return diff_last;
        }

        public String getStart_target_day() {
            return start_target_day;
        }

        public void setStart_target_day(String start_target_day) {
            this.start_target_day = start_target_day;
        }

        public String getTime_type() {
            return time_type;
        }

        public void setTime_type(String time_type) {
            this.time_type = time_type;
        }

        /**
         * Returns 0 if the value was never set.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * These target_/current_ accessors act only on this block. The same-named fields in each
         * BloodFatListDTO entry are separate and are set independently.
         */
        public String getTarget_cholesterol() {
            return target_cholesterol;
        }

        public void setTarget_cholesterol(String target_cholesterol) {
            this.target_cholesterol = target_cholesterol;
        }

        public String getCurrent_cholesterol() {
            return current_cholesterol;
        }

        public void setCurrent_cholesterol(String current_cholesterol) {
            this.current_cholesterol = current_cholesterol;
        }

        public String getTarget_triglycerides() {
            return target_triglycerides;
        }

        public void setTarget_triglycerides(String target_triglycerides) {
            this.target_triglycerides = target_triglycerides;
        }

        public String getCurrent_triglycerides() {
            return current_triglycerides;
        }

        public void setCurrent_triglycerides(String current_triglycerides) {
            this.current_triglycerides = current_triglycerides;
        }

        public String getTarget_cholesterol_fat() {
            return target_cholesterol_fat;
        }

        public void setTarget_cholesterol_fat(String target_cholesterol_fat) {
            this.target_cholesterol_fat = target_cholesterol_fat;
        }

        public String getCurrent_cholesterol_fat() {
            return current_cholesterol_fat;
        }

        public void setCurrent_cholesterol_fat(String current_cholesterol_fat) {
            this.current_cholesterol_fat = current_cholesterol_fat;
        }

        public String getTarget_low_density_lipoprotein() {
            return target_low_density_lipoprotein;
        }

        public void setTarget_low_density_lipoprotein(String target_low_density_lipoprotein) {
            this.target_low_density_lipoprotein = target_low_density_lipoprotein;
        }

        public String getCurrent_low_density_lipoprotein() {
            return current_low_density_lipoprotein;
        }

        public void setCurrent_low_density_lipoprotein(String current_low_density_lipoprotein) {
            this.current_low_density_lipoprotein = current_low_density_lipoprotein;
        }

        public String getTarget_max_density_lipoprotein() {
            return target_max_density_lipoprotein;
        }

        public void setTarget_max_density_lipoprotein(String target_max_density_lipoprotein) {
            this.target_max_density_lipoprotein = target_max_density_lipoprotein;
        }

        public String getCurrent_max_density_lipoprotein() {
            return current_max_density_lipoprotein;
        }

        public void setCurrent_max_density_lipoprotein(String current_max_density_lipoprotein) {
            this.current_max_density_lipoprotein = current_max_density_lipoprotein;
        }

        /**
         * start_ accessors change only a measure's start value; its current_ and target_ values
         * stay as they were.
         */
        public String getStart_cholesterol() {
            return start_cholesterol;
        }

        public void setStart_cholesterol(String start_cholesterol) {
            this.start_cholesterol = start_cholesterol;
        }

        public String getStart_triglycerides() {
            return start_triglycerides;
        }

        public void setStart_triglycerides(String start_triglycerides) {
            this.start_triglycerides = start_triglycerides;
        }

        public String getStart_cholesterol_fat() {
            return start_cholesterol_fat;
        }

        public void setStart_cholesterol_fat(String start_cholesterol_fat) {
            this.start_cholesterol_fat = start_cholesterol_fat;
        }

        public String getStart_low_density_lipoprotein() {
            return start_low_density_lipoprotein;
        }

        public void setStart_low_density_lipoprotein(String start_low_density_lipoprotein) {
            this.start_low_density_lipoprotein = start_low_density_lipoprotein;
        }

        public String getStart_max_density_lipoprotein() {
            return start_max_density_lipoprotein;
        }

        public void setStart_max_density_lipoprotein(String start_max_density_lipoprotein) {
            this.start_max_density_lipoprotein = start_max_density_lipoprotein;
        }

        /**
         * start_target_ accessors form a fourth set per measure, kept apart from target_; setting
         * one leaves the other unchanged.
         */
        public String getStart_target_cholesterol() {
            return start_target_cholesterol;
        }

        public void setStart_target_cholesterol(String start_target_cholesterol) {
            this.start_target_cholesterol = start_target_cholesterol;
        }

        public String getStart_target_triglycerides() {
            return start_target_triglycerides;
        }

        public void setStart_target_triglycerides(String start_target_triglycerides) {
            this.start_target_triglycerides = start_target_triglycerides;
        }

        public String getStart_target_cholesterol_fat() {
            return start_target_cholesterol_fat;
        }

        public void setStart_target_cholesterol_fat(String start_target_cholesterol_fat) {
            this.start_target_cholesterol_fat = start_target_cholesterol_fat;
        }

        public String getStart_target_low_density_lipoprotein() {
            return start_target_low_density_lipoprotein;
        }

        public void setStart_target_low_density_lipoprotein(String start_target_low_density_lipoprotein) {
            this.start_target_low_density_lipoprotein = start_target_low_density_lipoprotein;
        }

        public String getStart_target_max_density_lipoprotein() {
            return start_target_max_density_lipoprotein;
        }

        public void setStart_target_max_density_lipoprotein(String start_target_max_density_lipoprotein) {
            this.start_target_max_density_lipoprotein = start_target_max_density_lipoprotein;
        }

        /**
         * Returns the stored list itself, not a copy. Changes a caller makes show up in this bean
         * and in every other holder of it, such as EventBus subscribers.
         */
        public List<BloodFatListDTO> getBlood_fat_list() {
            return blood_fat_list;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list by the
         * caller change this bean too.
         */
        public void setBlood_fat_list(List<BloodFatListDTO> blood_fat_list) {
            this.blood_fat_list = blood_fat_list;
        }

        /**
         * Per-measure differences, one String per measure with a diff_last_ prefix. Any sign or
         * unit stays inside the text; nothing here parses it.
         */
        public static class Diff_last implements Serializable {

            private String diff_last_cholesterol;
            private String diff_last_triglycerides;
            private String diff_last_cholesterol_fat;
            private String diff_last_low_density_lipoprotein;
            private String diff_last_max_density_lipoprotein;

            /**
             * Like every getter here, it returns the raw text, or null when unset.
             */
            public String getDiff_last_cholesterol() {
                return diff_last_cholesterol;
            }

            public void setDiff_last_cholesterol(String diff_last_cholesterol) {
                this.diff_last_cholesterol = diff_last_cholesterol;
            }

            public String getDiff_last_triglycerides() {
                return diff_last_triglycerides;
            }

            public void setDiff_last_triglycerides(String diff_last_triglycerides) {
                this.diff_last_triglycerides = diff_last_triglycerides;
            }

            public String getDiff_last_cholesterol_fat() {
                return diff_last_cholesterol_fat;
            }

            public void setDiff_last_cholesterol_fat(String diff_last_cholesterol_fat) {
                this.diff_last_cholesterol_fat = diff_last_cholesterol_fat;
            }

            public String getDiff_last_low_density_lipoprotein() {
                return diff_last_low_density_lipoprotein;
            }

            public void setDiff_last_low_density_lipoprotein(String diff_last_low_density_lipoprotein) {
                this.diff_last_low_density_lipoprotein = diff_last_low_density_lipoprotein;
            }

            public String getDiff_last_max_density_lipoprotein() {
                return diff_last_max_density_lipoprotein;
            }

            public void setDiff_last_max_density_lipoprotein(String diff_last_max_density_lipoprotein) {
                this.diff_last_max_density_lipoprotein = diff_last_max_density_lipoprotein;
            }
        }
        /**
         * One entry of blood_fat_list: an int num, a days_des label, and a target_/current_ pair
         * for each of the same five measures as DataDTO, all as Strings.
         */
        public static class BloodFatListDTO implements Serializable {

            /**
             * Defaults to 0 when unset, like type in DataDTO, so 0 can mean either an absent value
             * or a real 0.
             */
            private int num;
            /**
             * Free text; nothing here derives it from num.
             */
            private String days_des;
            private String target_cholesterol;
            private String current_cholesterol;
            private String target_triglycerides;
            private String current_triglycerides;
            private String target_cholesterol_fat;
            private String current_cholesterol_fat;
            private String target_low_density_lipoprotein;
            private String current_low_density_lipoprotein;
            private String target_max_density_lipoprotein;
            private String current_max_density_lipoprotein;




            /**
             * These accessors mirror DataDTO's same-named ones but act on this entry only. Setting
             * target_cholesterol here leaves DataDTO's target_cholesterol unchanged.
             */
            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getDays_des() {
                return days_des;
            }

            public void setDays_des(String days_des) {
                this.days_des = days_des;
            }

            public String getTarget_cholesterol() {
                return target_cholesterol;
            }

            public void setTarget_cholesterol(String target_cholesterol) {
                this.target_cholesterol = target_cholesterol;
            }

            public String getCurrent_cholesterol() {
                return current_cholesterol;
            }

            public void setCurrent_cholesterol(String current_cholesterol) {
                this.current_cholesterol = current_cholesterol;
            }

            public String getTarget_triglycerides() {
                return target_triglycerides;
            }

            public void setTarget_triglycerides(String target_triglycerides) {
                this.target_triglycerides = target_triglycerides;
            }

            public String getCurrent_triglycerides() {
                return current_triglycerides;
            }

            public void setCurrent_triglycerides(String current_triglycerides) {
                this.current_triglycerides = current_triglycerides;
            }

            public String getTarget_cholesterol_fat() {
                return target_cholesterol_fat;
            }

            public void setTarget_cholesterol_fat(String target_cholesterol_fat) {
                this.target_cholesterol_fat = target_cholesterol_fat;
            }

            public String getCurrent_cholesterol_fat() {
                return current_cholesterol_fat;
            }

            public void setCurrent_cholesterol_fat(String current_cholesterol_fat) {
                this.current_cholesterol_fat = current_cholesterol_fat;
            }

            public String getTarget_low_density_lipoprotein() {
                return target_low_density_lipoprotein;
            }

            public void setTarget_low_density_lipoprotein(String target_low_density_lipoprotein) {
                this.target_low_density_lipoprotein = target_low_density_lipoprotein;
            }

            public String getCurrent_low_density_lipoprotein() {
                return current_low_density_lipoprotein;
            }

            public void setCurrent_low_density_lipoprotein(String current_low_density_lipoprotein) {
                this.current_low_density_lipoprotein = current_low_density_lipoprotein;
            }

            public String getTarget_max_density_lipoprotein() {
                return target_max_density_lipoprotein;
            }

            public void setTarget_max_density_lipoprotein(String target_max_density_lipoprotein) {
                this.target_max_density_lipoprotein = target_max_density_lipoprotein;
            }

            public String getCurrent_max_density_lipoprotein() {
                return current_max_density_lipoprotein;
            }

            public void setCurrent_max_density_lipoprotein(String current_max_density_lipoprotein) {
                this.current_max_density_lipoprotein = current_max_density_lipoprotein;
            }
        }
    }
}
