/*
 * Lets Room store the entity-type enum as one byte, using the enum's byte property and fromByte to
 * go back.
 */
package com.zenribex.snap.stories

import androidx.room.TypeConverter
import com.zenribex.user.UserManager.EntityTypeEnum

class StoryEntityTypeConverter {

    @TypeConverter
    fun fromByte(entityType: Byte): EntityTypeEnum {
        return EntityTypeEnum.fromByte(entityType)
    }

    @TypeConverter
    fun toByte(entityType: EntityTypeEnum): Byte {
        return entityType.byte
    }
}
